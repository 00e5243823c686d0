/*
 * Supplies the user service base URL: get reads the user endpoint from the endpoint handler of
 * NetworkModule's network interface, which must implement EndpointHandlerNetworkInterface or the
 * cast fails.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideUserUrlFactory implements Factory<String> {
    public static NetworkModule_ProvideUserUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final String get() {
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getUserEndpoint();
        // A null endpoint throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }

    public static final class InstanceHolder {
        public static final NetworkModule_ProvideUserUrlFactory instance = new NetworkModule_ProvideUserUrlFactory();

        private InstanceHolder() {
        }
    }
}
