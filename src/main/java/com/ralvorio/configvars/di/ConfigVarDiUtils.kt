package com.ralvorio.configvars.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent

/**
 * Returns an instance of [LibConfigVarsComponent]
 *
 * @param context A valid android context.
 *
 * @return Instance of the component
 */
fun ComponentManager.getLibConfigVarsComponent(context: Context): LibConfigVarsComponent {
    // Reuses the already registered component, so every call gets the same instance.
    var component: LibConfigVarsComponent? = getComponent(LibConfigVarsComponent::class.java)

    if (component == null) {
        // The core and experimentation components are built or fetched first, because this
        // component depends on them.
        component = DaggerLibConfigVarsComponent.builder()
            .coreComponent(getCoreComponent(context))
            .libExperimentationServiceComponent(getLibExperimentationServiceComponent(context))
            .build()

        // Registered so the next call finds it instead of building a new one.
        register(component)
    }

    return component
}
