/*
 * Returns the cached CoreMigrationComponent or builds one, resolving CoreComponent and
 * PlatformComponent first so both dependencies exist before build(), then registers it for reuse
 * by later calls on the same manager.
 */
@file:JvmName("CoreMigrationComponentKt")

package com.ralvorio.core.di

import android.content.Context
import com.ralvorio.di.ComponentManager
import com.ralvorio.platform.di.getPlatformComponent

@JvmName(name = "getCoreMigrationComponent")
public fun ComponentManager.getCoreMigrationComponent(context: Context): CoreMigrationComponent {
    return getComponent(CoreMigrationComponent::class.java) ?: DaggerCoreMigrationComponent.builder()
        .coreComponent(getCoreComponent(context))
        .platformComponent(getPlatformComponent())
        .build()
        .also { component ->
            register(component)
        }
}
