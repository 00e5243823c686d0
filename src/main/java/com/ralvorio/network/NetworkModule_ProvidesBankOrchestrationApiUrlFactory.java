/*
 * Supplies the bank orchestration base URL: get reads it from the endpoint handler of
 * NetworkModule's network interface, cast to EndpointHandlerNetworkInterface, and rejects null.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get is declared to return Object although the value it
 * returns is a String.
 */
public final class NetworkModule_ProvidesBankOrchestrationApiUrlFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesBankOrchestrationApiUrlFactory instance = new NetworkModule_ProvidesBankOrchestrationApiUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesBankOrchestrationApiUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getBankOrchestrationEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
