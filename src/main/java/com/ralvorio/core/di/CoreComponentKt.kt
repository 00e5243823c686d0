/*
 * Returns the CoreComponent registered with this ComponentManager, or builds one from the caller's
 * application context and registers it so later calls reuse it.
 */
@file:JvmName("CoreComponentKt")

package com.ralvorio.core.di

import android.content.Context
import com.ralvorio.di.ComponentManager

@JvmName(name = "getCoreComponent")
public fun ComponentManager.getCoreComponent(context: Context): CoreComponent {
    return getComponent(CoreComponent::class.java) ?: DaggerCoreComponent.factory()
        .create(applicationContext = context.applicationContext)
        .also { component ->
            register(component)
        }
}
