/*
 * Factory in Dagger's provider style that reads its three dependencies from their providers and
 * delegates to OnboardingApiModule.providesOnboardingApi.
 */
package com.ralvorio.network.onboardingexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class OnboardingApiModule_ProvidesOnboardingApiFactory(
    @JvmField val baseUrlProvider: Provider<String>,
    @JvmField val clientProvider: Provider<OkHttpClient>,
    @JvmField val serializerProvider: Provider<JsonSerializer>,
) : Factory<OnboardingExternalApi> {

    /**
     * No caching happens here: each call reads all three providers and builds a new client.
     */
    override fun get(): OnboardingExternalApi =
        OnboardingApiModule.providesOnboardingApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
}
