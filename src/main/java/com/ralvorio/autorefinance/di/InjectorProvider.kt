/*
 * Gives activities and fragments the auto refinance component, built on first access and reused
 * afterwards through the application's component manager.
 */
package com.ralvorio.autorefinance.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

val Activity.injector get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so this is only usable while attached.
 */
val Fragment.injector get() = getComponent(requireContext().applicationContext)

private fun getComponent(
    applicationContext: Context,
): AutoRefinanceComponent {
    // The application context must implement ComponentManagerProvider; otherwise this cast throws
    // ClassCastException.
    val componentManagerProvider = applicationContext as ComponentManagerProvider
    val componentManager = componentManagerProvider.componentManager

    val component = componentManager.getComponent(AutoRefinanceComponent::class.java)
    // On first access the component is built on the home data component and registered, so later
    // lookups return the same instance.
    if (component == null) {
        val parentComponent = componentManager.getHomeDataComponent(applicationContext)
        val newComponent: AutoRefinanceComponent = DaggerAutoRefinanceComponent.builder()
            .homeDataComponent(parentComponent)
            .build()
        componentManager.register(newComponent)
        return newComponent
    }

    return component
}
