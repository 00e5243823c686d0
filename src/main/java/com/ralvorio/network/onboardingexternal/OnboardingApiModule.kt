/*
 * Dagger module that builds the onboarding API client once per singleton scope, passing the
 * injected base URL, HTTP client and JSON serializer into OnboardingExternalApiImpl.
 */
package com.ralvorio.network.onboardingexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApi
import com.ralvorio.network.onboardingexternal.api.OnboardingExternalApiImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
object OnboardingApiModule {

    /**
     * Needs an unqualified String binding in the graph to serve as the base URL.
     */
    @Provides
    @Singleton
    fun providesOnboardingApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): OnboardingExternalApi = OnboardingExternalApiImpl(
        baseUrl = baseUrl,
        client = client,
        serializer = serializer
    )
}
