/*
 * Immutable pair of strings in which first is marked nullable and second is not;
 * ConsentFormComponentBuilder takes one as its config.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class StringPair {

    @Nullable public final String first;
    public final String second;

    public StringPair(@Nullable String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
