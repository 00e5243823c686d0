/*
 * Dagger Factory whose get() builds a new DebugProviderImpl on every call, with no caching and no
 * dependencies.
 */
package com.ralvorio.webview.debugprovider;

import dagger.internal.Factory;

public final class DebugProviderImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new DebugProviderImpl();
    }

    public static final class InstanceHolder {
        static {
            new DebugProviderImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
