/*
 * Returns one fixed HTTPS base URL on every get; unlike the other URL factories here, it reads
 * nothing from NetworkModule's endpoint handler.
 */
package com.ralvorio.network;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesShortIoUrl$coreFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new NetworkModule_ProvidesShortIoUrl$coreFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return "https://api.short.io";
    }
}
