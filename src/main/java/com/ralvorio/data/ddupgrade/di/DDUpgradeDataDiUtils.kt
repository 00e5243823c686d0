/*
 * Builds the direct-deposit upgrade data component lazily, once per ComponentManager, and reuses
 * it afterward.
 */
package com.ralvorio.data.ddupgrade.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent

fun ComponentManager.getDDUpgradeDataComponent(context: Context): DDUpgradeDataComponent {

    val componentType = DDUpgradeDataComponent::class.java

    var component = this.getComponent(componentType)

    // A component is built from this context only on the first call; register caches it, so later
    // calls get the cached component and their context goes unused.
    if (component == null) {
        component = DaggerDDUpgradeDataComponent.builder()
            .libExperimentationServiceComponent(this.getLibExperimentationServiceComponent(context))
            .libConfigVarsComponent(this.getLibConfigVarsComponent(context))
            .build()
        this.register(component)
    }

    return component
}
