// Stand-in for an outside ad view library, which is not on this machine: only the type the ad views name.
package com.timer;

public interface CountdownFinishListener {
}
