/*
 * Gives activities and fragments the cross-sell dependency graph, creating it on first use. Both
 * extension properties call getComponent with the application context. That function reads the
 * ComponentManager from the context and either returns the registered CrossSellComponent or builds
 * a new one from its upstream components. Because a new component is registered, later callers
 * share the same instance.
 */
package com.ralvorio.crosssell.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.cross.sell.di.getCrossSellDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.tools.di.RumComponent

val Activity.injector: CrossSellComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so read this only while the fragment is
 * attached.
 */
val Fragment.injector: CrossSellComponent
    get() = getComponent(requireContext().applicationContext)

// Reuses the registered component, or builds and registers a new one.
private fun getComponent(context: Context): CrossSellComponent {
    // The cast throws ClassCastException unless the application context implements
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    var component = componentManager.getComponent(CrossSellComponent::class.java)
    if (component == null) {
        component =
            DaggerCrossSellComponent.builder()
                .coreComponent(componentManager.getCoreComponent(context))
                .homeDataComponent(componentManager.getHomeDataComponent(context))
                .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
                .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
                .appDataComponent(componentManager.getAppDataComponent())
                .crossSellDataComponent(componentManager.getCrossSellDataComponent(context))
                .libExperimentationServiceComponent(
                    componentManager.getLibExperimentationServiceComponent(
                        context
                    )
                )
                .bashDataComponent(componentManager.getBashDataComponent(context))
                .rumComponent(componentManager.getComponent(RumComponent::class.java))
                .build()
        // Without this registration, every injector read would build a fresh graph, and scoped
        // objects would not be shared between screens.
        componentManager.register(component)
    }
    return component
}
