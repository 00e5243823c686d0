/*
 * Dagger factory for IncreaseMaxRepository: each get() pulls one value from each of its seven
 * providers and passes them by name to MaxesModule.providesIncreaseMaxRepository. The factory
 * keeps no instance itself, so whether callers share a repository depends on the providers and the
 * module method.
 */
package com.ralvorio.maxes.di

import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.maxes.boost.data.IncreaseMaxRepository
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator
import com.ralvorio.maxes.models.IncreaseMaxDataModel
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Providers are only stored here and are not resolved until get() runs.
 */
class MaxesModule_ProvidesIncreaseMaxRepositoryFactory(
    private val increaseMaxDataModelProvider: Provider<IncreaseMaxDataModel>,
    private val ralvorioLinkGeneratorProvider: Provider<RalvorioMaxBoostLinkGenerator>,
    private val adjustLinkGeneratorProvider: Provider<AdjustLinkGenerator>,
    private val firebaseLinkGeneratorProvider: Provider<FirebaseLinkGenerator>,
    private val deepLinkDataSourceProvider: Provider<DeepLinkDataSource>,
    private val apiProvider: Provider<NativeApi>,
    private val loggerProvider: Provider<LoggerManager>
) : Factory<IncreaseMaxRepository> {

    override fun get(): IncreaseMaxRepository {
        // Named arguments tie each value to its module parameter, so reordering that method's
        // parameters cannot shift values; a null result throws instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(
            MaxesModule.providesIncreaseMaxRepository(
                increaseMaxDataModel = increaseMaxDataModelProvider.get(),
                ralvorioLinkGenerator = ralvorioLinkGeneratorProvider.get(),
                adjustLinkGenerator = adjustLinkGeneratorProvider.get(),
                firebaseLinkGenerator = firebaseLinkGeneratorProvider.get(),
                deepLinkDataSource = deepLinkDataSourceProvider.get(),
                api = apiProvider.get(),
                logger = loggerProvider.get()
            )
        )
    }
}
