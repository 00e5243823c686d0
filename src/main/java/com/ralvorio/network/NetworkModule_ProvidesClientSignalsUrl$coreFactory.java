/*
 * Supplies the client signals endpoint URL, read on each get from the endpoint handler of
 * NetworkModule's network interface after casting it to EndpointHandlerNetworkInterface.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesClientSignalsUrl$coreFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesClientSignalsUrl$coreFactory instance = new NetworkModule_ProvidesClientSignalsUrl$coreFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesClientSignalsUrl$coreFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getClientSignalsEndpoint();
        // Null fails here with NullPointerException; otherwise the String is returned through the
        // raw Factory's Object result.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
