/*
 * Creates a SocialImpactArticlesDataSource for Dagger from six providers: coroutine scope and
 * dispatcher, logger, JSON serializer, social impact config and legacy callbacks. It adds the
 * shared systemUtcClockProvider, which is not injected. Each get() resolves every provider once
 * and builds a new data source.
 */
package com.ralvorio.datacashout

import com.ralvorio.core.time.systemUtcClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.datacashout.socialimpact.SocialImpactArticlesDataSource
import com.ralvorio.datacashout.socialimpact.SocialImpactConfigVars
import com.ralvorio.platform.services.logger.LoggerManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

public class CashoutDataModule_ProvidesCreditMonitoringDataSourceFactory(
    @JvmField public val scopeProvider: Provider<CoroutineScope>,
    @JvmField public val dispatcherProvider: Provider<CoroutineDispatcher>,
    @JvmField public val loggerManagerProvider: Provider<LoggerManager>,
    @JvmField public val serializerProvider: Provider<JsonSerializer>,
    @JvmField public val configProvider: Provider<SocialImpactConfigVars>,
    @JvmField public val legacyCallbacksProvider: Provider<LegacyCallbacks>
) : Factory<SocialImpactArticlesDataSource> {
    /**
     * The locals are resolved in field order, but the constructor takes them in a different order:
     * serializer, config, logger, legacy callbacks, scope, dispatcher, clock. Any edit must follow
     * the constructor signature rather than this sequence, or arguments of matching types could be
     * swapped silently.
     */
    public override fun get(): SocialImpactArticlesDataSource {
        val scope = scopeProvider.get()
        val dispatcher = dispatcherProvider.get()
        val logger = loggerManagerProvider.get()
        val serializer = serializerProvider.get()
        val config = configProvider.get()
        val legacyCallbacks = legacyCallbacksProvider.get()
        return Preconditions.checkNotNullFromProvides(SocialImpactArticlesDataSource(serializer,
                config, logger, legacyCallbacks, scope, dispatcher, systemUtcClockProvider))
    }
}
