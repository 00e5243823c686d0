/*
 * Builds a CxFeedbackApi for a dependency graph from three providers: a base URL string, an
 * OkHttpClient and a JsonSerializer. The get method pulls one value from each provider and passes
 * them to the static providesFeedbackApi, which delegates to the CxFeedbackApiModule singleton and
 * rejects a null result.
 */
package com.ralvorio.network.cxfeedback.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CxFeedbackApiModule_ProvidesFeedbackApiFactory implements Factory {
    /**
     * The providers are raw, so a provider that yields the wrong type fails with
     * ClassCastException only when get runs, not at construction.
     */
    private final Provider baseUrlProvider;
    private final Provider clientProvider;
    private final Provider serializerProvider;

    public CxFeedbackApiModule_ProvidesFeedbackApiFactory(Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.serializerProvider = serializerProvider;
    }

    public static CxFeedbackApiModule_ProvidesFeedbackApiFactory create(Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
        return new CxFeedbackApiModule_ProvidesFeedbackApiFactory(baseUrlProvider, clientProvider, serializerProvider);
    }

    /**
     * Lets callers that already hold the three values skip the providers.
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null.
     */
    public static CxFeedbackApi providesFeedbackApi(String baseUrl, OkHttpClient okHttpClient, JsonSerializer jsonSerializer) {
        CxFeedbackApi api = CxFeedbackApiModule.INSTANCE.providesFeedbackApi(baseUrl, okHttpClient, jsonSerializer);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public CxFeedbackApi get() {
        // Each call asks every provider again, so this factory caches nothing itself.
        return providesFeedbackApi((String) this.baseUrlProvider.get(), (OkHttpClient) this.clientProvider.get(), (JsonSerializer) this.serializerProvider.get());
    }
}
