/*
 * Returns the registered DispatcherComponent or creates one with no inputs and registers it for
 * reuse.
 */
@file:JvmName("DispatcherComponentKt")

package com.ralvorio.core.di

import com.ralvorio.di.ComponentManager

@JvmName(name = "getDispatcherComponent")
public fun ComponentManager.getDispatcherComponent(): DispatcherComponent {
    return getComponent(DispatcherComponent::class.java) ?: DaggerDispatcherComponent.create().also {
        register(it)
    }
}
