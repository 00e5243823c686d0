/*
 * Runs application startup in three stages, picked by mode, with the untyped target cast to what
 * each stage needs. Mode 0 and mode 1 expect the ActiveHoursManager, and any other mode expects
 * the ActiveHours application. The application stage publishes the instance, builds the manager,
 * registers lifecycle hooks and hands a mode 0 action over that manager to the performance tracer.
 * The manager stage wires the manager and hands a mode 1 action to the tracer in turn, and that
 * last stage logs launch attributes and queues a tracking worker. A target of the wrong type for
 * its mode throws ClassCastException.
 */
package com.landemex.core

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.landemex.core.init.datadog.DatadogRumInitializer
import com.landemex.db.database.RalvorioDatabase
import com.landemex.di.getDefaultAppComponentForContext
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.earnings.data.ClientStateRepositoryImpl
import com.ralvorio.earnings.location.BackgroundNotificationLifecycleCallbacks
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.platform.security.DebugSecurityProvider
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.pushnotifications.PushNotificationLifecycleCallbacks
import com.ralvorio.tools.launch.LaunchTypeDetector
import com.ralvorio.tools.rum.RumActivityPerformanceObserver
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.performance.InitializerPerformanceTracer
import com.ralvorio.tracking.utils.toMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements Function0 so that an instance can be passed as the block to
 * InitializerPerformanceTracer.trackDuration, and each stage chains to the next this way.
 */
class ActiveHoursStartupAction(
    val target: Any,
    val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val manager = target as ActiveHoursManager
                // Injection runs first because every manager member read below, such as
                // clockProvider, crypto and the providers, is filled by it.
                manager.application.getDefaultAppComponentForContext().inject(manager)

                val application = manager.application
                application.lastActiveTime = manager.clockProvider.clock().millis()

                // Jobs launched in GlobalScope belong to no lifecycle and are never awaited, so
                // cleanup and the currency migration run alongside the rest of startup in no fixed
                // order.
                val scope = GlobalScope
                scope.launch { manager.earningsClockManager.cleanupOldMonotonic() }

                val db = RalvorioDatabase.getInstance(application)
                // This repository is built by hand from the database DAO and the manager's crypto
                // and dispatcher, so the migration below runs against this instance and not an
                // injected one.
                val rawClientStateRepo =
                    ClientStateRepositoryImpl(
                        db.clientStateDao(),
                        NetworkModule.jsonSerializer,
                        manager.crypto,
                        manager.defaultDispatcher,
                    )
                scope.launch {
                    com.ralvorio.earnings.data.ClientStateRepository.migrateCurrencyRateIfNeeded(rawClientStateRepo)
                }

                val tracer = InitializerPerformanceTracer.getTracer()
                tracer.trackDuration("init_ah_manager_work_manager") {
                    manager.earningsClockManager.maybeEnqueueEarningsClockSyncWorkManager()
                }

                val datadogRumInitializer = DatadogRumInitializer()
                // Under tests the RUM initializer is neither injected nor created; otherwise RUM
                // starts only when the config repository reports it enabled.
                if (!TestUtil.isRunningInTest()) {
                    application.getDefaultAppComponentForContext().inject(datadogRumInitializer)
                    if (datadogRumInitializer.datadogConfigRepository.isRumEnabled()) {
                        tracer.trackDuration("init_datadog_rum") {
                            datadogRumInitializer.create(application)
                        }
                    }
                }

                // Fails fast when the experiment service initializer was not injected.
                manager.experimentServiceInitializer

                application.registerActivityLifecycleCallbacks(
                    RumActivityPerformanceObserver(manager.rumTraceManagerProvider.get()),
                )
                application.registerActivityLifecycleCallbacks(
                    BackgroundNotificationLifecycleCallbacks(
                        manager.showAlwaysOnLocationNudgeUseCaseProvider.get(),
                        manager.defaultDispatcher,
                        TrackingManagers.getTrackingManager(),
                    ),
                )

                // Hands the mode 1 stage over the same manager to the tracer under its own name.
                tracer.trackDuration("init_ah_manager_location_analytics", ActiveHoursStartupAction(manager, 1))
            }

            1 ->
                (
                    target as ActiveHoursManager
                ).let { manager ->
                    val analyticsParams = AHTrackingUtil.buildAnalyticsParams(manager.application).toMap()
                    // Map plus keeps the right-hand value on duplicate keys, so permission
                    // attributes override analytics params and systemFontSize overrides both.
                    val params =
                        analyticsParams +
                            AHTrackingUtil.getPermissionAttributes(manager.application) +
                            mapOf("systemFontSize" to manager.application.resources.configuration.fontScale)
                    manager.loggerManager.logDebugEvent(
                        "Application.onCreate",
                        @Suppress("UNCHECKED_CAST") (params.filterValues { it != null } as Map<String, Any>),
                        LoggerType.LOCAL,
                    )
                    // With REPLACE, any pending work under this unique name is replaced, so
                    // repeated launches leave one ApplicationOpenedWorker queued.
                    OneTimeWorkRequest.Builder(ApplicationOpenedWorker::class.java).build().apply {
                        WorkManagerImpl.getInstance(manager.application)
                            .enqueueUniqueWork("APPLICATION_OPENED_TRACKING_WORKER", ExistingWorkPolicy.REPLACE, this)
                    }
                }

            else ->
                (
                    target as ActiveHours
                ).apply {
                    // Set before ActiveHoursManager(this) runs, so anything reading
                    // ActiveHours.instance during that constructor finds this application.
                    ActiveHours.instance = this

                    LaunchTypeDetector.trackConditionalLifecycle(this)

                    activeHoursManager = ActiveHoursManager(this)

                    // Adds the application itself as an observer of the whole process's lifecycle,
                    // not of a single activity.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

                    registerActivityLifecycleCallbacks(
                        RalvorioActivityLifecycleCallbacks(DebugSecurityProvider, sessionTracker),
                    )
                    registerActivityLifecycleCallbacks(
                        PushNotificationLifecycleCallbacks(),
                    )
                    registerActivityLifecycleCallbacks(
                        Android15EdgeToEdgeOptOutMigrationActivityLifecycleCallbacks(
                            componentManager.getPlatformComponent().loggerManager,
                        ),
                    )

                    // Runs the mode 0 stage over the manager created just above.
                    InitializerPerformanceTracer.getTracer().trackDuration(
                        "init_ah_manager_on_create",
                        ActiveHoursStartupAction(activeHoursManager, 0),
                    )
                }
        }
    }
}
