/*
 * Holds the running application and a set of dependencies that an injector writes into the
 * lateinit fields after construction. Reading any of those fields before injection throws
 * UninitializedPropertyAccessException. The Provider fields defer getting an instance until get()
 * is called, so those objects are not needed at injection time. earningsClockManager is built on
 * first access from the application alone. The two private suspend helpers each create a new
 * initializer and run it.
 */
package com.landemex.core

import com.landemex.core.init.DatabaseIntegrityInitializer
import com.landemex.core.init.FirebaseCrashlyticsInitializer
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.configvars.experimentationrepo.ExperimentServiceInitializer
import com.ralvorio.configvars.lowmemory.LowMemoryLoggingConfigVars
import com.ralvorio.core.data.crypto.Crypto
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.earnings.data.ClientStateRepositoryImpl
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.network.userexternal.api.UserExternalApiImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class ActiveHoursManager(
    val application: ActiveHours
) {

    /** Not injected: the startup builds it from the application alone. */
    val earningsClockManager: EarningsClockManager by lazy { EarningsClockManager(application) }

    @Inject
    lateinit var experimentServiceInitializer: ExperimentServiceInitializer

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var loggerManager: LoggerManager

    @Inject
    lateinit var lowMemoryConfigVars: LowMemoryLoggingConfigVars

    @Inject
    lateinit var datadogConfigRepository: DatadogConfigRepository

    @Inject
    internal lateinit var userExternalApi: UserExternalApiImpl

    @Inject
    lateinit var userNativeApi: NativeApiImpl

    /**
     * Provider rather than the instance, so the worker factory is only obtained when get() is
     * called.
     */
    @Inject
    lateinit var workerFactoryProvider: javax.inject.Provider<RalvorioWorkerFactory>

    @Inject
    lateinit var sessionProvider: javax.inject.Provider<ActiveHoursSessionInitializer>

    @Inject
    lateinit var repositoryProvider: Provider<Repositories>

    @Inject
    lateinit var crypto: Crypto

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var clockProvider: ClockProvider

    @Inject
    lateinit var dataProvider: Provider<CommonTaskDataProvider>

    @Inject
    lateinit var rumActionManagerProvider: Provider<RumActionManager>

    @Inject
    lateinit var rumAttributesManagerProvider: Provider<RumAttributesManager>

    @Inject
    lateinit var rumTraceManagerProvider: Provider<RumTraceManager>

    @Inject
    lateinit var showAlwaysOnLocationNudgeUseCaseProvider: Provider<ShowAlwaysOnLocationNudgeUseCase>

    @Inject
    lateinit var accessTokenUseCase: GetAccessTokenUseCase

    /**
     * Creates a new Crashlytics initializer on each call and suspends until its initialize()
     * returns.
     */
    private suspend fun initializeCrashlytics() {
        FirebaseCrashlyticsInitializer().initialize()
    }

    /**
     * The caller supplies the client state repository, which is handed straight to a new integrity
     * initializer.
     */
    private suspend fun initializeDatabaseIntegrity(clientStateRepository: ClientStateRepositoryImpl) {
        DatabaseIntegrityInitializer().initialize(clientStateRepository)
    }
}
