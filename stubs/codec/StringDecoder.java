// Stand-in for one of the protector's hidden-string decoders: it hands back the given
// text undecoded ("" for an empty array). The real decoder is not in the tree.
package codec;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
