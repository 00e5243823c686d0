package com.ralvorio.tools.di

import android.content.Context
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.platform.di.getPlatformComponent

/** Reuses the registered RUM component, or builds and registers one. */
fun ComponentManager.getRumComponent(): RumComponent =
    getComponent(RumComponent::class.java) as RumComponent? ?: DaggerRumComponent.create().also { register(it) }

@JvmName("getRumComponentOf")
fun getRumComponent(componentManager: ComponentManager): RumComponent = componentManager.getRumComponent()

/** Reuses the registered tools component, or builds it from the core and platform components and registers it. */
fun ComponentManager.getToolsComponent(context: Context): ToolsComponent =
    getComponent(ToolsComponent::class.java) as ToolsComponent? ?: DaggerToolsComponent.builder()
        .coreMigrationComponent(getCoreMigrationComponent(context))
        .dispatcherComponent(getDispatcherComponent())
        .platformComponent(getPlatformComponent())
        .build()
        .also { register(it) }
