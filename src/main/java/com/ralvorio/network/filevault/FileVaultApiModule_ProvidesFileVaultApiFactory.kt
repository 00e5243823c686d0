/*
 * Builds a FileVaultApiImpl on each get() call by reading the three providers and passing their
 * values to FileVaultApiModule.providesFileVaultApi.
 */
package com.ralvorio.network.filevault

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.filevault.api.FileVaultApiImpl

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class FileVaultApiModule_ProvidesFileVaultApiFactory(
	val module: FileVaultApiModule, 
	val baseUrlProvider: Provider<String>,
	val clientProvider: Provider<OkHttpClient>,
	val serializerProvider: Provider<JsonSerializer>) : Factory<FileVaultApiImpl> {
	/**
	 * Nothing is cached here, so every call returns a new instance.
	 */
	override fun get(): FileVaultApiImpl = module.providesFileVaultApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get()) 
}
