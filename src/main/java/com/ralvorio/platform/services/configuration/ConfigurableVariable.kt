package com.ralvorio.platform.services.configuration

import java.lang.reflect.Type

/***
 * A configurable variable: its key, the type of source that resolves it and its default value provider
 */
class ConfigurableVariable<T : Any> @JvmOverloads constructor(
    val defaultValueProvider: () -> T,
    val variableKey: String,
    val sourceType: ConfigurationSourceType,
    val variableType: Type? = null,
) {

    /**
     * Fixed-default overload; the value is wrapped so defaultValueProvider is always a function,
     * called whenever no source answers.
     */
    constructor(
        defaultValue: T,
        variableKey: String,
        sourceType: ConfigurationSourceType,
        variableType: Type? = null,
    ) : this(
        @Suppress("UNCHECKED_CAST") (ConfigValueFunction(defaultValue, 0) as () -> T),
        variableKey,
        sourceType,
        variableType
    )

    /**
     * Resolved through [ConfigurationManagement] on each call, as a [Configurable] delegate reads it.
     */
    @Suppress("UNCHECKED_CAST")
    fun value(): T = ConfigurationManagement.resolveValue(this) as T
}
