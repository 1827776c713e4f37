package provider;

import android.util.SparseArray;

import java.util.HashMap;

/** Provides the app's components, by the type they serve and their key. */
public interface ComponentProvider {
    HashMap<Class, SparseArray<Object>> O0O0O0O();
}
