package com.ralvorio.manualrestore.di

import android.content.Context
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

/**
 * The manual restore graph, built on first use and registered with the application's component
 * manager so later calls get the same instance.
 */
internal fun getComponent(context: Context): ManualRestoreComponent {
    val appContext = context.applicationContext
    val componentManager: ComponentManager = (appContext as ComponentManagerProvider).componentManager
    return componentManager.getComponent(ManualRestoreComponent::class.java)
        ?: DaggerManualRestoreComponent.ManualRestoreComponentImpl(
            ManualRestoreModule(),
            componentManager.getHomeDataComponent(appContext),
            componentManager.getAccountActivityDataComponent(appContext)
        ).also { componentManager.register(it) }
}
