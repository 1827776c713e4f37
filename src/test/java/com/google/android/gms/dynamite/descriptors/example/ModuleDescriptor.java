package com.google.android.gms.dynamite.descriptors.example;

/** The app's own copy of the example module. */
public class ModuleDescriptor {
    public static final String MODULE_ID = "example";
    public static final int MODULE_VERSION = 3;
}
