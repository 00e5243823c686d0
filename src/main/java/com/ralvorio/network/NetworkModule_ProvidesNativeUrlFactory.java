/*
 * Chooses the native API base URL from the endpoint handler's NativeEndpoints setting: the CUSTOM
 * choice uses the handler's custom endpoint, and any other choice uses the URL carried by that
 * NativeEndpoints value.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandler;
import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.network.util.NativeEndpoints;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesNativeUrlFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvidesNativeUrlFactory instance = new NetworkModule_ProvidesNativeUrlFactory();

        private InstanceHolder() {
        }
    }

    public static NetworkModule_ProvidesNativeUrlFactory create() {
        return InstanceHolder.instance;
    }

    public static String provideNativeUrl() {
        EndpointHandler endpointHandler = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler();
        NativeEndpoints nativeEndpoints = endpointHandler.getNativeEndpoints();
        String url;
        if (nativeEndpoints == NativeEndpoints.CUSTOM) {
            url = endpointHandler.getCustomEndpoint();
            // A CUSTOM setting with no custom URL fails with IllegalStateException, before the
            // null check below is reached.
            if (url == null) {
                throw new IllegalStateException("Native endpoint set to custom with no custom URL defined");
            }
        } else {
            // A null NativeEndpoints also lands here and throws NullPointerException on getUrl.
            url = nativeEndpoints.getUrl();
        }
        // Catches a null URL coming from a non-custom value.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }

    @Override
    public final String get() {
        return provideNativeUrl();
    }
}
