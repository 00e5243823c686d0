/*
 * Supplies the file vault ingest URL, read through its own getter rather than the plain file vault
 * one, from the endpoint handler of NetworkModule's network interface on every get call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesFileVaultIngestApiUrlFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesFileVaultIngestApiUrlFactory instance = new NetworkModule_ProvidesFileVaultIngestApiUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesFileVaultIngestApiUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getFileVaultIngestEndpoint();
        // Rejects a null endpoint with NullPointerException so no null String is injected.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
