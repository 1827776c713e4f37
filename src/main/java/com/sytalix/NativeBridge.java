/*
 * A final holder of static native methods with no Java fields and no Java logic. Its static
 * initializer runs once, on first use of the class. The methods take int ids or codes together
 * with strings, string arrays or String-to-String HashMaps, and return void, boolean or a HashMap
 * built on the native side.
 */
package com.sytalix;

import android.support.util.Qf9YX8yP3;

import java.util.HashMap;

/**
 * Final and without instance members, so it is only ever used through its static methods.
 */
public final class NativeBridge {

    static {
        // Runs when the class is first initialized, before any of the methods below can execute.
        Qf9YX8yP3.classes4Init0(720);
    }

    public native static void MpmGPwDtpPsDHSivb(int id, String msg, String type);
    public native static void DsocVorCliOtl(int value, int status);
    public native static void gtusBgCMGVu(int state, int value);
    /**
     * The returned map comes straight from native code, and no Java code here copies or checks it.
     */
    public native static HashMap<String, String> QKLOqNTNOgVpcIiIJ(int id);
    public native static void DNFPORBwuhJiZZ(int code, HashMap<String, String> params);
    public native static void XqsYjkBsiLvrGdLDomFF(int code, HashMap<String, String> params);
    /**
     * Several of the int-taking methods return boolean, each answering a native-side check for the
     * given code or id.
     */
    public native static boolean ACNMpLivfrOlDEQ(int code);
    public native static void ZxHTLqPCwux(int id, HashMap<String, String> data);
    public native static boolean zUDfNL(HashMap<String, String> params);
    public native static void yWsQ(int id, String key, String value);
    public native static boolean mQVjsFjbQwhBPKlBOlC(int id);
    public native static boolean xOHErPRDAQAwKs(int id);
    public native static void AmbpxKrVbFJE(HashMap<String, String> params);
    public native static void GHCBWJfnDQ(HashMap<String, String> params);
    public native static void nNGF(int id, int value);
    /**
     * The only method that takes a String array together with two separate strings and an int
     * flags value.
     */
    public native static void YPfOIY(int target, String[] values, String first, String second, int flags);
    public native static void RZiFbJfjsihTMuh(HashMap<String, String> data);
    public native static void FLMWM();
    /**
     * Shares the signature of QKLOqNTNOgVpcIiIJ: an int in, a String-to-String map out.
     */
    public native static HashMap<String, String> bzdLMQ(int id);
    public native static void ehrxpR(int id, HashMap<String, String> data);
    public native static void oLfltf(HashMap<String, String> data);
    public native static void pnebEj(HashMap<String, String> params);
    public native static void otWYrORGrIEZ(int id, HashMap<String, String> params);
    public native static void SeFgxjhhziSDsJWVFQZ(int id);
    public native static void WdkRATVgGVU(int id);
    public native static void gzzsSruNQNXzAMXD(int id);
}
