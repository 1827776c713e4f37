package storage;

import android.content.Context;

/** The iid store, kept for the given context. */
public class Store {
    public final Context context;

    public Store(Context context) {
        this.context = context;
    }
}
