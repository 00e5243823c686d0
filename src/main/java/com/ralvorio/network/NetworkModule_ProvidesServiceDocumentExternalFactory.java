package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesServiceDocumentExternalFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesServiceDocumentExternalFactory instance = new NetworkModule_ProvidesServiceDocumentExternalFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesServiceDocumentExternalFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        // Read on each call; the cast throws ClassCastException if the interface is another type.
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getDocumentServiceEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
