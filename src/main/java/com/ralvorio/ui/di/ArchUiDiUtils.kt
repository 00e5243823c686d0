/*
 * Builds the ArchUiComponent on first use and caches it in the app's ComponentManager. Fragments
 * reach it through the application context, so every fragment shares one instance.
 */
package com.ralvorio.ui.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.tools.di.getRumComponent

/**
 * Returns the registered component if there is one. Otherwise it builds one from the core and RUM
 * components and registers it, so later calls reuse that instance.
 */
fun ComponentManager.getArchUiComponent(context: Context): ArchUiComponent {
    return getComponent(ArchUiComponent::class.java) ?: DaggerArchUiComponent.builder()
        .coreComponent(getCoreComponent(context))
        .rumComponent(getRumComponent())
        .build()
        .also { register(it) }
}

private fun getComponent(context: Context): ArchUiComponent {
    // The cast throws ClassCastException when the context does not implement
    // ComponentManagerProvider.
    return (context as ComponentManagerProvider).componentManager.getArchUiComponent(context)
}

/**
 * Uses the application context so the component is not tied to an activity; requireContext throws
 * if the fragment is detached.
 */
fun Fragment.getInjector(): ArchUiComponent = getComponent(requireContext().applicationContext)
