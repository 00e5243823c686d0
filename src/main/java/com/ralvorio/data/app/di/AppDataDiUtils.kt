/*
 * Returns the registered AppDataComponent, or builds and registers one that needs no context.
 */
package com.ralvorio.data.app.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getAppDataComponent(): AppDataComponent {
    return getComponent(AppDataComponent::class.java)
        ?: DaggerAppDataComponent.builder()
            .build()
            .also { register(it) }
}
