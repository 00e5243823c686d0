/*
 * Supplies the file vault API URL by reading the file vault endpoint from NetworkModule's network
 * interface, cast to EndpointHandlerNetworkInterface, and returning it as an Object.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesFileVaultApiUrlFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesFileVaultApiUrlFactory instance = new NetworkModule_ProvidesFileVaultApiUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesFileVaultApiUrlFactory create() {
        // create returns the same shared instance each time; the factory holds no state of its
        // own.
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getFileVaultEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
