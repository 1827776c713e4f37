// Stand-in for the SDK core's item model, which is not on this machine: only the type the SDK manager names.
package com.sdk.core.callback;

public class ItemModel {
}
