/*
 * Returns the SettingsDataComponent already registered with the ComponentManager, or builds one on
 * the core component and registers it so later calls reuse it.
 */
package com.ralvorio.data.settings.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getSettingsDataComponent(context: Context): SettingsDataComponent {
    return getComponent(SettingsDataComponent::class.java) ?: DaggerSettingsDataComponent.builder()
        .coreComponent(getCoreComponent(context))
        .build().also {
            register(it)
        }
}
