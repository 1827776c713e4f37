// Stand-in for the ad SDK's custom controller, which is not on this machine: the overridable privacy switches the app's controller sets.
package com.heytap.msp.mobad.api;

public class MobCustomController {
    public boolean alist() {
        return true;
    }
}
