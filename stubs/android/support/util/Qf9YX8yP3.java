// Stand-in for the protector runtime, whose payload is not in the tree. Its calls do
// nothing, so the protected classes load; their native methods stay unbound.
package android.support.util;

public final class Qf9YX8yP3 {
    private Qf9YX8yP3() {
    }

    public static void classes3Init0(int index) {
    }

    public static void classes4Init0(int index) {
    }
}
