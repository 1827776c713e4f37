// Stand-in for the SDK core's config listener, which is not on this machine: only the type the SDK manager names.
package com.app.sdk.core;

public interface ConfigListener {
}
