package com.ralvorio.platform.services.configuration

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.LifecycleParameters

/**
 * Singleton responsible for managing the configuration sources and providing values to the configurables
 */
object ConfigurationManagement : Lifecyclable {

    /**
     * Built lazily on the first resolve or initialize call; the singleton always uses this
     * internal implementation.
     */
    @get:JvmName("sourceManager")
    private val manager: ConfigurationSourceManager by lazy {
        ConfigurationSourceManagerImpl()
    }

    fun getManager(): ConfigurationSourceManager = manager

    /**
     * Resolves the value for a given configurable variable, delegating to the configured manager.
     *
     * @param variable The configurable variable to resolve.
     * @return The resolved value, or null if not available.
     */
    fun <T : Any> resolveValue(variable: ConfigurableVariable<T>): T? {
        // Falls back to the variable's default when no registered source of its type yields a
        // value.
        return manager.resolveValue(variable)
    }

    /**
     * Initializes the underlying configuration manager.
     *
     * @param dependencies Passed on to the manager's initialization.
     * @return LifecycleResult indicating success or failure of initialization.
     */
    override fun initialize(dependencies: LifecycleParameters): LifecycleResult {
        return manager.initialize(dependencies)
    }
}
