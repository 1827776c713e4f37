package app.common;

import java.lang.ref.WeakReference;

/** A {@link ByteSource} that caches its bytes with a {@link WeakReference}. */
public abstract class WeakByteCache extends ByteSource {

  /** Shared empty reference that every cache starts with. */
  public static final WeakReference<byte[]> emptyReference =
      new WeakReference<byte[]>(null);

  /**
   * Holds a {@link WeakReference} to the bytes returned by the {@link #computeBytes} method.
   * Initially {@link #emptyReference}
   */
  public WeakReference<byte[]> cachedBytesRef = emptyReference;

  public WeakByteCache(byte[] cachedBytes) {
    super(cachedBytes);
  }

  /** Compute the bytes to be returned by the {@link #getBytes} method if they are not cached. */
  public abstract byte[] computeBytes();

  /** Returns the cached bytes, computing them again if the reference was cleared. */
  @Override
  public final byte[] getBytes() {
    synchronized (this) {
      byte[] bytes = cachedBytesRef.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytesRef = new WeakReference<byte[]>(bytes);
      }
      return bytes;
    }
  }
}
