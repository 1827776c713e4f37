/*
 * Collects the two known signature sources, FIRST and SECOND, into one public array.
 */
package app.common;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class Signatures {

  public static final ByteSource[] signatures =
      new ByteSource[] {
        KnownSignatures.FIRST,
        KnownSignatures.SECOND,
      };

}
