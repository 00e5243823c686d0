package com.ralvorio.layoffprotection.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

/**
 * Both extensions go through the application context, so an activity and its fragments get the
 * same registered LayoffProtectionComponent.
 */
val Activity.injector: LayoffProtectionComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached.
 */
val Fragment.injector: LayoffProtectionComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): LayoffProtectionComponent {
    // Throws ClassCastException unless the application implements ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Reuses a registered component; otherwise builds one and registers it.
    return componentManager.getComponent(LayoffProtectionComponent::class.java)
        ?: DaggerLayoffProtectionComponent.builder()
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .layoffProtectionDataComponent(componentManager.getLayoffProtectionDataComponent(context))
            .build()
            .also { componentManager.register(it) }
}
