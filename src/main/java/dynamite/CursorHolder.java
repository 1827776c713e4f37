package dynamite;

import android.database.Cursor;

import androidx.annotation.Nullable;

/** Holds the provider's result cursor for the module load running on this thread. */
public final class CursorHolder {
    @Nullable
    public Cursor cursor;

    public CursorHolder(@Nullable Object unused) {
    }
}
