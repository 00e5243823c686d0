/*
 * Returns the LibExperimentationServiceComponent already registered here, or else builds one over
 * the context's core component and registers it, so later calls reuse that instance.
 */
package com.ralvorio.experimentationservice.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getLibExperimentationServiceComponent(context: Context): LibExperimentationServiceComponent {
    return getComponent(LibExperimentationServiceComponent::class.java)
        ?: DaggerLibExperimentationServiceComponent
            .builder()
            .coreComponent(getCoreComponent(context))
            .build()
            .also { register(it) }
}
