/*
 * Supplies the deep-link graph's concrete objects through @Provides functions on a singleton
 * object: factories, data sources, repositories, link handlers, generators, and the unified
 * resolver, processors, telemetry and coordinator. Only DeepLinkLogConfig is scoped, so every
 * other provider runs again for each injection point. The handler repository and the plain
 * repository, for example, each get their own DeepLinkDataSourceImpl and DeepLinkFactory. Inputs
 * not provided here, such as DeepLinkLogger, ShortLinkHandler and the RUM managers, come from
 * elsewhere in the graph.
 */
package com.ralvorio.deeplink.di

import android.content.Context

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.deeplink.AdjustResolutionStage
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.DeepLinkDataSourceImpl
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.DeepLinkRepositoryImpl
import com.ralvorio.deeplink.LcmResolutionStage
import com.ralvorio.deeplink.ResolutionStage
import com.ralvorio.deeplink.ShortResolutionStage
import com.ralvorio.deeplink.URLTypeDetecting
import com.ralvorio.deeplink.URLTypeDetector
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator
import com.ralvorio.network.NetworkModule
import com.ralvorio.deeplink.UnifiedDeeplinkCoordinator
import com.ralvorio.deeplink.UnifiedDeeplinkTelemetry
import com.ralvorio.deeplink.UnifiedMaxBoostProcessor
import com.ralvorio.deeplink.UnifiedResolvedUriProcessor
import com.ralvorio.deeplink.UnifiedUriResolver
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object DeepLinkModule {

    /**
     * Base URL passed to every generator the short-link factory builds.
     */
    private const val SHORT_IO_BASE_URL = "https://api.short.io"
    @Provides
    fun provideDeepLinkFactory(): DeepLinkFactory = DeepLinkFactory()

    /**
     * Hands out the shared top-level clockProvider value instead of building a new clock per
     * injection.
     */
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    /**
     * The one scoped binding in this module: created once per component and then reused.
     */
    @Provides
    @DeepLinkScope
    fun provideDeepLinkLogConfig(): DeepLinkLogConfig = DeepLinkLogConfig()

    /**
     * Precondition: the Application must implement LegacyCallbacks, otherwise this cast throws
     * ClassCastException at the first injection that needs it.
     */
    @Provides
    fun provideLegacyCallbacks(context: Context): LegacyCallbacks =
        context.applicationContext as LegacyCallbacks

    @Provides
    fun provideFirebaseLinkGenerator(legacyCallbacks: LegacyCallbacks): FirebaseLinkGenerator =
        FirebaseLinkGenerator(legacyCallbacks)

    /**
     * Each public key gets its own generator, all on NetworkModule's Short.io client.
     */
    @Provides
    fun provideShortIoLinkGeneratorFactory(): ShortIoLinkGenerator.Factory =
        ShortIoLinkGenerator.Factory { publicKey ->
            ShortIoLinkGenerator(SHORT_IO_BASE_URL, NetworkModule.shortIoClient.value, NetworkModule.jsonSerializer, publicKey)
        }

    /**
     * Unscoped: each injection builds a fresh DeepLinkDataSourceImpl, so in-memory state held by
     * one instance is not seen by another.
     */
    @Provides
    fun provideDataSource(
        sharedPrefsRepository: SharedPrefsRepository,
        userModelPrefs: UserModelPrefs,
        clockProvider: ClockProvider
    ): DeepLinkDataSource = DeepLinkDataSourceImpl(
        sharedPrefsRepository = sharedPrefsRepository,
        userModelPrefs = userModelPrefs,
        clockProvider = clockProvider
    )

    @Provides
    fun provideDeepLinkRepository(
        deepLinkDataSource: DeepLinkDataSource,
        deepLinkFactory: DeepLinkFactory,
        deepLinkLogger: DeepLinkLogger
    ): DeepLinkRepository =
        DeepLinkRepositoryImpl(
            deepLinkDataSource = deepLinkDataSource,
            deepLinkFactory = deepLinkFactory,
            deepLinkLogger = deepLinkLogger
        )

    /**
     * Parameter and argument order differ; named arguments keep each handler matched to its slot,
     * so keep them named when editing.
     */
    @Provides
    fun provideDeepLinkHandlerRepository(
        userModelPrefs: UserModelPrefs,
        logger: DeepLinkLogger,
        deepLinkDataSource: DeepLinkDataSource,
        deepLinkFactory: DeepLinkFactory,
        adjustHandler: AdjustLinkHandler,
        lcmLinkHandler: LcmLinkHandler,
        shortLinkHandler: ShortLinkHandler
    ): DeepLinkHandlerRepository =
        DeepLinkHandlerRepository(
            userModelPrefs = userModelPrefs,
            logger = logger,
            deepLinkDataSource = deepLinkDataSource,
            deepLinkFactory = deepLinkFactory,
            shortLinkHandler = shortLinkHandler,
            adjustLinkHandler = adjustHandler,
            lcmLinkHandler = lcmLinkHandler
        )

    /**
     * Each injection of AdjustLinkHandler, including the handler repository's and the resolution
     * stage's, builds a separate instance.
     */
    @Provides
    fun provideAdjustDeepLinkHandler(logger: DeepLinkLogger): AdjustLinkHandler =
        AdjustLinkHandler(logger)

    @Provides
    fun provideUnifiedResolvedUriProcessor(
        deepLinkDataSource: DeepLinkDataSource,
        deepLinkFactory: DeepLinkFactory,
        maxBoostProcessor: UnifiedMaxBoostProcessor
    ): UnifiedResolvedUriProcessor = UnifiedResolvedUriProcessor(
        deepLinkDataSource = deepLinkDataSource,
        deepLinkFactory = deepLinkFactory,
        maxBoostProcessor = maxBoostProcessor
    )

    /**
     * The resolver receives LcmResolutionStage, then ShortResolutionStage, then
     * AdjustResolutionStage, and anything iterating the list sees that order, so reordering here
     * changes it. This is a plain List binding, so a second List<ResolutionStage> provider in this
     * component would clash.
     */
    @Provides
    fun provideUnifiedResolutionStages(
        lcmLinkHandler: LcmLinkHandler,
        shortLinkHandler: ShortLinkHandler,
        adjustLinkHandler: AdjustLinkHandler
    ): List<ResolutionStage> = listOf(
        LcmResolutionStage(lcmLinkHandler = lcmLinkHandler),
        ShortResolutionStage(shortLinkHandler = shortLinkHandler),
        AdjustResolutionStage(adjustLinkHandler = adjustLinkHandler)
    )

    @Provides
    fun provideUnifiedUriResolver(
        stages: List<ResolutionStage>
    ): UnifiedUriResolver = UnifiedUriResolver(stages = stages)

    @Provides
    fun provideUnifiedDeeplinkTelemetry(
        rumActionManager: RumActionManager,
        rumTraceManager: RumTraceManager
    ): UnifiedDeeplinkTelemetry = UnifiedDeeplinkTelemetry(
        rumActionManager = rumActionManager,
        rumTraceManager = rumTraceManager
    )

    @Provides
    fun provideUnifiedMaxBoostProcessor(
        userModelPrefs: UserModelPrefs,
        deepLinkDataSource: DeepLinkDataSource
    ): UnifiedMaxBoostProcessor = UnifiedMaxBoostProcessor(
        userModelPrefs = userModelPrefs,
        deepLinkDataSource = deepLinkDataSource
    )

    @Provides
    fun provideLCMDeepLinkHandler(
        logger: DeepLinkLogger,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): LcmLinkHandler =
        LcmLinkHandler(
            logger = logger,
            dispatcher = dispatcher
        )

    /**
     * Its resolver depends on the stage list and its processor on the max-boost processor, so
     * Dagger constructs all of those first for each coordinator.
     */
    @Provides
    fun provideUnifiedDeeplinkCoordinator(
        uriResolver: UnifiedUriResolver,
        resolvedUriProcessor: UnifiedResolvedUriProcessor,
        telemetry: UnifiedDeeplinkTelemetry
    ): UnifiedDeeplinkCoordinator = UnifiedDeeplinkCoordinator(
        uriResolver = uriResolver,
        resolvedUriProcessor = resolvedUriProcessor,
        telemetry = telemetry
    )

    /**
     * Unscoped and unqualified, so each CoroutineScope injection gets its own scope on
     * Dispatchers.Default. CoroutineScope() adds a plain Job, so one failed child cancels that
     * scope's siblings. Nothing here cancels the scope.
     */
    @Provides
    fun provideShortLinkDataSourceCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    /**
     * Matches the app scheme plus the production host suffixes and exact hosts; toSet drops
     * duplicate exact hosts and yields a Set whatever collection the constant is.
     */
    @Provides
    fun provideURLTypeDetecting(): URLTypeDetecting {
        val defaultExactHosts = URLTypeDetector.PRODUCTION_EXACT_HOSTS.toSet()
        return URLTypeDetector(
            appScheme = "exampleapp",
            universalLinkHostSuffixes = URLTypeDetector.PRODUCTION_HOST_SUFFIXES,
            universalLinkExactHosts = defaultExactHosts
        )
    }
}
