package app.common;

/**
 * The two signing certificates the services package is checked against. Their bytes are not in
 * the tree: both sources are empty here.
 */
final class KnownSignatures {
    static final ByteSource FIRST = new ByteSource(new byte[0]);
    static final ByteSource SECOND = new ByteSource(new byte[0]);

    private KnownSignatures() {
    }
}
