/*
 * Static entry point to an SDK whose work is done almost entirely in native methods. The class
 * keeps two pieces of shared static state, a single ConfigListener and a list of EventCallback
 * objects, for any caller to read or replace. The public forwardEvent and forwardCallback methods
 * pass a BasePayChannel or an ItemModel through to private native methods. The nested IdTask and
 * NameTask are Runnables that carry one int or one String into a native run(), and ListenerAdapter
 * is an EventCallback whose two callbacks are also native.
 */
package com.evmerio;

import android.support.util.Qf9YX8yP3;

import com.pay.channel.BasePayChannel;
import com.app.sdk.core.ConfigListener;
import com.sdk.core.callback.EventCallback;
import com.sdk.core.callback.ItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SdkManager {

    /**
     * Public and mutable; nothing in the Java code here assigns it, so it stays null until some
     * outside code sets it.
     */
    public static ConfigListener sharedListener;
    /**
     * Assigned in the static block, so it is non-null once the class is initialized; being public,
     * outside code can add, remove or replace entries.
     */
    public static List<EventCallback> listeners;

    static {
        // Runs first during class initialization, before listeners is assigned.
        Qf9YX8yP3.classes4Init0(254);
        listeners = new ArrayList<>();
    }


    /**
     * Each method from here down to GYjlOYILWrexfJKIC has no Java body. The JVM binds the native
     * implementation on the first call and throws UnsatisfiedLinkError if none is bound.
     */
    public static native void ksbYjywzNjnufy(String appId, String appKey, int base, String server, String devCode,
                                   String extraData, int appCode, int version, String channel);


    public static native void IRiQmvQJmnV(String url);

    public static native void TSTnCpZsfywJMKqIeS();

    public native static void ZgMUTeugw();

    public static native boolean HkemroBRFInV();

    public static native void bpVe(boolean enable);

    public static native boolean hLXoAN();



    public static native void oOOOo0(EventCallback listener);

    public static native void O0ooOO(ConfigListener listener);

    public native static void NoZTXLFx(HashMap<String, String> data);

    public static native int CBEAAPiToe();
    public static native void SqDXXgEcvLjlczJNpsK(String name);
    public static native void CqffLAKjE(int id, String code);
    public static native void gjyqOsORbOOhHVATrBp(String token);
    public static native void nLRRvHWuk(String tag);
    public static native void FinbtRVCQzJZzJBOrfX(int level);
    public static native void qAjSbr(int index);

    public static native boolean sNvqPt();
    public static native boolean XzfmgHuM(String key);
    public static native void dprHVA();
    public static native void OxeF(HashMap<String, String> map);
    public static native void qQpuwDfNqGQrALFj(int count);
    public static native void UiCDphAsR(HashMap<String, String> map);

    public static native void iwBDnTdgJIuhfSW();
    public static native void odJWyO();
    public static native void qjXyBdEAND();

    public static native int IXEDGGRDkztZw();
    public static native int YzXmvnYqtpzy();
    public static native void tNOnnBUYRgFrioKWfrf();

    public native static void GYjlOYILWrexfJKIC(String eventType, int eventDetail, int eventSubDetail, String eventTag, String replyTag);




    /**
     * Public pass-through to the private native method, with no null check: the channel reaches
     * native code exactly as given.
     */
    public static void forwardEvent(BasePayChannel channel) {
        o0o0Ooo(channel);
    }


    /**
     * Same pass-through pattern as forwardEvent, for an ItemModel.
     */
    public static void forwardCallback(ItemModel model) {
        o0OOOOo(model);
    }

    private static native void o0OOOOo(ItemModel model);

    private static native void o0o0Ooo(BasePayChannel channel);

    /**
     * Carries an immutable id into a native run(), so the value can be handed to any thread or
     * executor that takes a Runnable.
     */
    public static class IdTask implements Runnable {
        public final int id;

        static {
            Qf9YX8yP3.classes4Init0(496);
        }

        public IdTask(int id) {
            this.id = id;
        }

        @Override
        public native void run();
    }

    /**
     * Holds no fields, so all of its behaviour is in its two native callbacks.
     */
    public static class ListenerAdapter implements EventCallback {

        static {
            Qf9YX8yP3.classes4Init0(191);
        }

        @Override
        public native void o0o0ooo(BasePayChannel evt);

        @Override
        public native void O0O0O0O(ItemModel res);
    }

    /**
     * The String counterpart of IdTask: name is fixed at construction and read only by the native
     * run().
     */
    public static class NameTask implements Runnable {
        public final String name;

        static {
            Qf9YX8yP3.classes4Init0(589);
        }

        public NameTask(String name) {
            this.name = name;
        }

        @Override
        public native void run();
    }
}
