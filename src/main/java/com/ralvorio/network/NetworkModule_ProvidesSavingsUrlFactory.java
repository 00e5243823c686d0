package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSavingsUrlFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesSavingsUrlFactory instance = new NetworkModule_ProvidesSavingsUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesSavingsUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final String get() {
        // Nothing is cached; each injection reads the savings endpoint again.
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getSavingsEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
