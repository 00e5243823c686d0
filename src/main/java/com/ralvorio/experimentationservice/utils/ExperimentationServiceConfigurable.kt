/*
 * A read-only property delegate that registers its feature variable and default value with the
 * experimentation service as soon as the delegate is constructed.
 */
package com.ralvorio.experimentationservice.utils

import com.ralvorio.experimentationservice.interfaces.ExperimentationService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Configurable variable that delegates to ExperimentationService.
 */
class ExperimentationServiceConfigurable<in R, out T>(featureKey: String,
                                                      variableKey: String,
                                                      private val defaultValue: T,
                                                      private val experimentationService: ExperimentationService)
    : ReadOnlyProperty<R, T> {

    /**
     * Registration runs once per delegate instance, at construction, so each property using this
     * delegate registers its variable when the delegate is created.
     */
    init {
        experimentationService.registerExperimentVariable(featureKey, variableKey, defaultValue)
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        throw NullPointerException()
    }
}
