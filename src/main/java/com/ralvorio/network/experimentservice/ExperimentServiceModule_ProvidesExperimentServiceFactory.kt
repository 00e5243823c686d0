/*
 * Dagger Factory for the ExperimentService binding. Each get() reads the base URL, client and
 * serializer from its providers and passes them to
 * ExperimentServiceModule.providesExperimentService.
 */
package com.ralvorio.network.experimentservice

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.experimentservice.api.ExperimentService

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class ExperimentServiceModule_ProvidesExperimentServiceFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>
) : Factory<ExperimentService> {
    /**
     * The providers are read in the same order as the module method's parameters. Each call
     * returns a newly constructed ExperimentServiceImpl.
     */
    public override fun get(): ExperimentService {
        val baseUrl: String = baseUrlProvider.get()
        val client: OkHttpClient = clientProvider.get()
        val serializer: JsonSerializer = serializerProvider.get()
        return ExperimentServiceModule.providesExperimentService(baseUrl, client, serializer)
    }
}
