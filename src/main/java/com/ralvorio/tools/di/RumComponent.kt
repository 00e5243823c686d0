package com.ralvorio.tools.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource
import com.ralvorio.tools.rum.datadog.worker.RumSessionExperimentLoggerWorker

/** The Datadog RUM managers, shared app-wide; DaggerRumComponent builds it. */
interface RumComponent : BaseComponent {
    val contextRumActionManagerFactory: ContextRumActionManager.Factory
    val contextRumTraceManagerFactory: ContextRumTraceManager.Factory
    val rumActionManager: RumActionManager
    val rumAttributesManager: RumAttributesManager
    val rumTraceManager: RumTraceManager
    val rumUserManager: RumUserManager

    fun inject(optimizelyConfigurationSource: OptimizelyConfigurationSource)
    fun inject(rumSessionExperimentLoggerWorker: RumSessionExperimentLoggerWorker)
}
