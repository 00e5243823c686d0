/*
 * Returns the NotificationPreferenceDataComponent already held by the ComponentManager. Otherwise
 * it builds one from its four dependency components, registers it so later calls reuse it, and
 * returns it.
 */
package com.ralvorio.data.notificationpreferences.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getNotificationPreferenceDataComponent(context: Context): NotificationPreferenceDataComponent {
    return getComponent(NotificationPreferenceDataComponent::class.java) ?: run {
        // Each dependency comes from its own manager extension. Dagger's generated builder throws
        // from build() if any of them was not set.
        DaggerNotificationPreferenceDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .build()
            .also { register(it) }
    }
}
