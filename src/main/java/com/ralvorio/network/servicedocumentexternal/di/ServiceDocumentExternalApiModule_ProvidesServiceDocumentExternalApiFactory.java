/*
 * Builds a ServiceDocumentExternalApi from a base URL, an OkHttpClient and a JsonSerializer, each
 * taken from its own provider. The get method resolves the providers and hands the values to the
 * static providesServiceDocumentExternalApi, which calls the ServiceDocumentExternalApiModule
 * singleton and rejects a null result.
 */
package com.ralvorio.network.servicedocumentexternal.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ServiceDocumentExternalApiModule_ProvidesServiceDocumentExternalApiFactory implements Factory {
    /**
     * The providers are raw and the casts happen in get, so a wrongly typed binding shows up as a
     * ClassCastException there.
     */
    private final Provider baseUrlProvider;
    private final Provider clientProvider;
    private final Provider serializerProvider;

    public ServiceDocumentExternalApiModule_ProvidesServiceDocumentExternalApiFactory(Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Takes the same arguments as the constructor, in the order base URL, client, serializer.
     */
    public static ServiceDocumentExternalApiModule_ProvidesServiceDocumentExternalApiFactory create(Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
        return new ServiceDocumentExternalApiModule_ProvidesServiceDocumentExternalApiFactory(baseUrlProvider, clientProvider, serializerProvider);
    }

    /**
     * Can be used without a factory instance. A null from the module throws a NullPointerException
     * instead of reaching the caller.
     */
    public static ServiceDocumentExternalApi providesServiceDocumentExternalApi(String baseUrl, OkHttpClient okHttpClient, JsonSerializer jsonSerializer) {
        ServiceDocumentExternalApi api = ServiceDocumentExternalApiModule.INSTANCE.providesServiceDocumentExternalApi(baseUrl, okHttpClient, jsonSerializer);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ServiceDocumentExternalApi get() {
        // The providers are asked again on every call, so this factory caches nothing.
        return providesServiceDocumentExternalApi((String) this.baseUrlProvider.get(), (OkHttpClient) this.clientProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
