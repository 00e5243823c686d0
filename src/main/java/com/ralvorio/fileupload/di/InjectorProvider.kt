/*
 * Gives activities, fragments and plain contexts one shared FileUploadComponent. The component is
 * built on the first request and cached in the application's component manager.
 */
package com.ralvorio.fileupload.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.filevault.di.getFileVaultDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

internal fun Activity.getInjector(): FileUploadComponent {
    return applicationContext.getComponent()
}

internal fun Fragment.getInjector(): FileUploadComponent {
    return requireContext().applicationContext.getComponent()
}

internal fun Context.getInjector(): FileUploadComponent {
    return applicationContext.getComponent()
}

private fun Context.getComponent(): FileUploadComponent {
    // The application context must implement ComponentManagerProvider, or this cast throws
    // ClassCastException.
    val componentManager = (this as ComponentManagerProvider).componentManager
    // A registered component is reused. Only when none exists is a new one built from the core,
    // home data and file vault data components. It is then registered, so later calls get the same
    // instance.
    return componentManager.getComponent(FileUploadComponent::class.java) ?: run {
        val component = DaggerFileUploadComponent.builder()
            .coreComponent(componentManager.getCoreComponent(this))
            .homeDataComponent(componentManager.getHomeDataComponent(this))
            .fileVaultDataComponent(componentManager.getFileVaultDataComponent())
            .build()
        componentManager.register(component)
        component
    }
}
