/*
 * Builds a new PayrollProviderApiImpl each time get() is called. Its base URL, HTTP client and
 * JSON serializer are read from their providers in the same order as the constructor's parameters.
 */
package com.ralvorio.network.payrollprovider

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.payrollprovider.api.PayrollProviderApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class PayrollProviderApiModule_ProvidesPayrollProviderApiFactory(val baseUrlProvider: Provider<String>, val clientProvider: Provider<OkHttpClient>, val serializerProvider: Provider<JsonSerializer>) : Factory<PayrollProviderApiImpl> {
  override fun get(): PayrollProviderApiImpl {
    val baseUrl = baseUrlProvider.get()
    val client = clientProvider.get()
    val serializer = serializerProvider.get()
    // Every call makes a fresh instance, even if the providers hand back the same objects.
    return PayrollProviderApiImpl(baseUrl, client, serializer)
  }
}
