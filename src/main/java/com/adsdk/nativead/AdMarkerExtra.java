/*
 * Empty marker interface that gives implementers no methods to provide.
 */
package com.adsdk.nativead;

public interface AdMarkerExtra {
}
