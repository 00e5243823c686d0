package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesReferralsUrlFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesReferralsUrlFactory instance = new NetworkModule_ProvidesReferralsUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesReferralsUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        // Read again on every call, and the cast fails if the interface is another type.
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getReferralsEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
