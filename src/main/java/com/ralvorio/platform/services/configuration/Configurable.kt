/*
 * Exposes a configuration value as a read-only Kotlin property delegate. Each constructor builds
 * one ConfigurableVariable, and every property read passes it to
 * ConfigurationManagement.resolveValue, so the value is looked up again on each access rather than
 * stored.
 */
package com.ralvorio.platform.services.configuration

import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that resolves the configurable's value through [ConfigurationManagement] on each access
 */
class Configurable<T: Any>: ReadOnlyProperty<Any?, T> {
    val variable: ConfigurableVariable<T>

    /**
     * This form takes a fixed default. It wraps defaultValue in ConfigValueFunction, casts it to a
     * provider and delegates to the provider constructor.
     */
    constructor(
        defaultValue: T,
        key: String,
        sourceType: ConfigurationSourceType,
        variableType: Type? = null,
    ) : this(
        @Suppress("UNCHECKED_CAST") (ConfigValueFunction(defaultValue, 0) as () -> T),
        key,
        sourceType,
        variableType
    )

    constructor(
        defaultValueProvider: () -> T,
        key: String,
        sourceType: ConfigurationSourceType,
        variableType: Type? = null,
    ) {
        this.variable = ConfigurableVariable(defaultValueProvider, key, sourceType, variableType)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return  ConfigurationManagement.resolveValue(variable) as T
    }
}
