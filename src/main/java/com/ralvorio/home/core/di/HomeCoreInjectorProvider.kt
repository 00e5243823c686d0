/*
 * Finds the HomeCoreComponent in the app's ComponentManager, or builds and registers it on first
 * use. The Activity and Fragment helpers reach the manager through the application context, which
 * must implement ComponentManagerProvider or the cast throws.
 */
package com.ralvorio.home.core.di

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

internal fun Activity.getHomeCoreInjector() =
    (applicationContext as ComponentManagerProvider)
        .componentManager
        .getHomeCoreComponent()

internal fun Fragment.getHomeCoreInjector() =
    (requireActivity().applicationContext as ComponentManagerProvider)
        .componentManager
        .getHomeCoreComponent()

fun ComponentManager.getHomeCoreComponent(): HomeCoreComponent {
    val documentsComponentCache = getComponent(HomeCoreComponent::class.java)

    // Reusing the registered component keeps its scoped instances shared. A new component is built
    // only when none is registered yet.
    return if (documentsComponentCache != null) {
        documentsComponentCache
    } else {
        val component = DaggerHomeCoreComponent.builder().build()
        register(component)
        component
    }
}
