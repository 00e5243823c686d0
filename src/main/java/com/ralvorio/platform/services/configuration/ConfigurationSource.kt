package com.ralvorio.platform.services.configuration

import com.ralvorio.platform.common.Lifecyclable
import kotlinx.coroutines.flow.Flow

/**
 * Represents a source that can provide configuration values for configurable variables.
 * Implementations should return values for the given variable or null if not found.
 */
interface ConfigurationSource: Lifecyclable {
    /**
     * Attempts to read the value for the given [variable].
     * @return The resolved value of type [T] or null if it cannot be resolved.
     */
    fun <T : Any> readValue(variable: ConfigurableVariable<T>): T?

    /**
     * Fetches the value for the given [variable], suspending until it is available.
     * @return The fetched value of type [T] or null if it cannot be resolved.
     */
    suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T?

    /**
     * Exposes a flow of values that are to be emitted by the source depending its internal mechanic
     */
    fun <T> observe(): Flow<T>

    /**
     * Descriptor of the type of source that this is
     */
    val type: ConfigurationSourceType
}
