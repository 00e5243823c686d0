/*
 * Dagger factory that supplies HomeStringsDataSource as a CdnHomeStringDataSource. Each get()
 * reads the serializer, legacy callbacks, string config vars and logger from their providers, in
 * that order. It then builds a fresh data source.
 */
package com.ralvorio.data.home

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.home.strings.CdnHomeStringDataSource
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.strings.HomeStringsDataSource
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class HomeDataModule_ProvideHomeStringsDataSourceFactory(
    private val serializerProvider: Provider<JsonSerializer>,
    private val legacyCallbacksProvider: Provider<LegacyCallbacks>,
    private val homeStringConfigVarsProvider: Provider<HomeStringConfigVars>,
    private val loggerManagerProvider: Provider<LoggerManager>,
) : Factory<HomeStringsDataSource> {
  override fun get(): HomeStringsDataSource {
    // If the provided value is null, checkNotNullFromProvides throws, so the declared non-null
    // return always holds.
    return Preconditions.checkNotNullFromProvides<HomeStringsDataSource>(
        CdnHomeStringDataSource(
            serializerProvider.get(),
            legacyCallbacksProvider.get(),
            homeStringConfigVarsProvider.get(),
            loggerManagerProvider.get(),
        )
    )
  }
}
