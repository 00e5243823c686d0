/*
 * Builds a new PCICardApiImpl on every get() call. It reads the base URL, HTTP client and
 * serializer from their providers and passes them on in the constructor's order.
 */
package com.ralvorio.network.pcicard

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.pcicard.api.PCICardApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class PciCardApiModule_ProvidesPciCardApiFactory(val baseUrlProvider: Provider<String>, val clientProvider: Provider<OkHttpClient>, val serializerProvider: Provider<JsonSerializer>) : Factory<PCICardApiImpl> {
  override fun get(): PCICardApiImpl {
    val baseUrl = baseUrlProvider.get()
    val client = clientProvider.get()
    val serializer = serializerProvider.get()
    return PCICardApiImpl(baseUrl, client, serializer)
  }
}
