/*
 * Exposes NetworkModule's network interface as-is on every get, with no null check and no cast;
 * the URL factories cast this same object.
 */
package com.ralvorio.network;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesNetworkInterfaceFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new NetworkModule_ProvidesNetworkInterfaceFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return NetworkModule.getNetworkInterface();
    }
}
