/*
 * Declares a class whose operations are all native methods over Catalog items, JSON values, string
 * keys and callback ids. The Java side keeps only a static String-keyed registry of instances, a
 * per-instance handler list and two flags. Class loading calls Qf9YX8yP3.classes4Init0 before the
 * registry exists.
 */
package app.bridge;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.Catalog;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeBridge2 {

    public static final HashMap<String, NativeBridge2> registry;
    /**
     * CopyOnWriteArrayList lets the handler list be iterated while it is being modified.
     */
    public CopyOnWriteArrayList<Catalog> handlers = new CopyOnWriteArrayList<>();
    public boolean initialized = false;
    public boolean released = false;

    static {
        // Native initialization for this class
        Qf9YX8yP3.classes4Init0(755);
        registry = new HashMap<>();
    }

    public final native void o0o0ooo(Catalog.Item item, JSONObject obj);

    public final native List<Catalog.Item> O0O0O0O(JSONArray arr);

    public static native void o0OOOOo(String key, NativeBridge2 instance);

    public static native NativeBridge2 oOOOo0(String key);

    public native void o0o0Ooo(String cmd, JSONArray params, int callbackId);

    public native void O0ooOO(String key, boolean enable);
}
