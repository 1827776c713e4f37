// Stand-in for the measurement SDK's facade, under the member names the code overrides: only its
// nested abstract class, whose 13 methods AppMeasurementProxy and AppMeasurementDelegate map onto
// the app's measurement client. No served library has these renamed members.
package com.google.android.gms.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class AppMeasurement {
    public abstract static class O0O0O0O_2 {
        public O0O0O0O_2(Object unused) {
        }

        public abstract int O0O0O0O(String origin);

        public abstract String O0o0ooo0();

        public abstract void O0ooOO(String adUnitId);

        public abstract void Ooo0OO(Bundle conditionalUserProperty);

        public abstract Map<String, Object> o0O0OOO(String origin, String prefix, boolean includeInternal);

        public abstract String o0O0o0OO();

        public abstract long o0OOOOo();

        public abstract void o0o0Ooo(String name, String origin, Bundle clearEventParams);

        public abstract void o0o0ooo(String origin, String name, Bundle params);

        public abstract List<Bundle> oOOOo0(String origin, String prefix);

        public abstract String oOOoO();

        public abstract String oOo0O0();

        public abstract void ooO0OOo0(String adUnitId);
    }
}
