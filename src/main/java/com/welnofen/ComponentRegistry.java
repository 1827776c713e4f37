/*
 * Builds, at class initialization, a static map from a service type to a SparseArray of instances,
 * with one AdService registered at slot 0 under ServiceApi.class. The provider method that hands
 * out this map is native.
 */
package com.welnofen;

import services.ServiceApi;

import ads.core.AdService;

import android.support.util.Qf9YX8yP3;
import android.util.SparseArray;

import java.util.HashMap;

import provider.ComponentProvider;

public final class ComponentRegistry implements ComponentProvider {
    /**
     * Keyed by Class, with each value mapping an int slot to an object; the map is filled only in
     * the static block below.
     */
    private static final HashMap<Class, SparseArray<Object>> componentMap;

    static {
        Qf9YX8yP3.classes4Init0(246);
        componentMap = new HashMap<>();
        SparseArray<Object> array = new SparseArray<>();
        array.put(0, new AdService());
        componentMap.put(ServiceApi.class, array);
    }

    @Override
    public native HashMap<Class, SparseArray<Object>> O0O0O0O();
}
