/*
 * Builds the home data Dagger component on first request from the core, app data, config vars and
 * GraphQL components, and hands back the instance already registered in the component manager on
 * later calls.
 */
package com.ralvorio.data.home.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.home.DaggerHomeDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent

/**
 * The context reaches only the core and config vars lookups; the app data and GraphQL components
 * are fetched from this manager without it.
 */
fun ComponentManager.getHomeDataComponent(context: Context): HomeDataComponent {
    val component = getComponent(HomeDataComponent::class.java)
    if (component == null) {
        // Build once and register it so later lookups reuse the same instance
        val newComponent = DaggerHomeDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .appDataComponent(getAppDataComponent())
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .graphQlComponent(getGraphQlComponent())
            .build()
        register(newComponent)
        return newComponent
    }
    return component
}
