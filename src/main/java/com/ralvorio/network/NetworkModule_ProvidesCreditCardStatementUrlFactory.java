/*
 * Supplies the credit card statement endpoint URL: each get reads it anew through NetworkModule's
 * network interface and endpoint handler, and the factory caches nothing itself.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesCreditCardStatementUrlFactory implements Factory {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesCreditCardStatementUrlFactory instance = new NetworkModule_ProvidesCreditCardStatementUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesCreditCardStatementUrlFactory create() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        // The network interface must implement EndpointHandlerNetworkInterface, or this cast
        // throws ClassCastException; a null URL then fails on the next line.
        String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCreditCardStatementEndpoint();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }
}
