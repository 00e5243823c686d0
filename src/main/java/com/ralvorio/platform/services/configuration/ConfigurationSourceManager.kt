package com.ralvorio.platform.services.configuration

import com.ralvorio.platform.common.Lifecyclable
import kotlinx.coroutines.flow.Flow

/**
 * Orchestrates configuration sources and exposes APIs to resolve and observe dynamic content.
 */
interface ConfigurationSourceManager: Lifecyclable {

    /**
     * Resolves a value for the provided [variable] using the registered sources of that type.
     * If no source reports a non-null value, the defaultValueProvider of the variable is used.
     */
    fun <T : Any> resolveValue(variable: ConfigurableVariable<T>): T?

    /**
     * Returns a flow that emits values from the source matching the provided [type].
     * Implementations may segregate by concrete subclass of [ConfigurationSourceType].
     */
    fun <T> observeDynamicContent(type: ConfigurationSourceType.DynamicContent): Flow<T>?

    /**
     * Registers a new [ConfigurationSource].
     */
    fun addSource(source: ConfigurationSource)
}
