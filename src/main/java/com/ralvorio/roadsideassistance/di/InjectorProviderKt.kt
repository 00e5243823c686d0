@file:JvmName("InjectorProviderKt")

package com.ralvorio.roadsideassistance.di

import android.app.Activity
import android.content.Context
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManagerProvider

/** The roadside assistance component for this activity. */
internal fun Activity.getInjector(): RoadsideAssistanceComponent = getComponent(applicationContext)

/**
 * Reuses the component registered with the component manager; the first call builds it on the
 * marketplace data component and registers it.
 */
private fun getComponent(context: Context): RoadsideAssistanceComponent {
    val componentManager = (context as ComponentManagerProvider).componentManager
    return componentManager.getComponent(RoadsideAssistanceComponent::class.java)
        ?: DaggerRoadsideAssistanceComponent.RoadsideAssistanceComponentImpl(componentManager.getMarketplaceDataComponent(context))
            .also { componentManager.register(it) }
}
