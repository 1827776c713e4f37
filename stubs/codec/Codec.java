// Stand-in for the protector's string codec: it hands back the given text undecoded.
// The real codec is not in the tree.
package codec;

public final class Codec {
    private static final Codec INSTANCE = new Codec();

    private Codec() {
    }

    public static Codec getInstance() {
        return INSTANCE;
    }

    public String decrypt(String text) {
        return text;
    }
}
