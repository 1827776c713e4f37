// Stand-in for the ad SDK, which is not on this machine: only the type the ad adapters name.
package com.heytap.msp.mobad.api.ad;

public class NativeAd {
}
