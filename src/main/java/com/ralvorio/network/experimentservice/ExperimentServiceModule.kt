/*
 * Dagger module that binds ExperimentService to ExperimentServiceImpl. It builds the
 * implementation from a base URL String, an OkHttpClient and a JsonSerializer taken from the
 * graph.
 */
package com.ralvorio.network.experimentservice

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.api.ExperimentServiceImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * Dagger module that provides the [ExperimentService] implementation.
 */
@Module
internal object ExperimentServiceModule {
    /**
     * The method has no scope annotation and constructs on every call, so each injection gets a
     * new ExperimentServiceImpl.
     */
    @Provides
    fun providesExperimentService(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): ExperimentService = ExperimentServiceImpl(baseUrl, client, serializer)
}
