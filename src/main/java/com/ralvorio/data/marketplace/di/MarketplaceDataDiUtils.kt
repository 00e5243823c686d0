/*
 * Extension that lazily creates the marketplace data component and caches it in ComponentManager.
 */
package com.ralvorio.data.marketplace.di

import android.content.Context

import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Returns the registered component if ComponentManager already holds one; otherwise it builds one
 * from the four dependency components, registers it and returns it.
 */
fun ComponentManager.getMarketplaceDataComponent(context: Context): MarketplaceDataComponent {
    return getComponent(MarketplaceDataComponent::class.java) ?: run {
        val component = DaggerMarketplaceDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .graphQlComponent(getGraphQlComponent())
            .rumComponent(getRumComponent())
            .homeDataComponent(getHomeDataComponent(context))
            .build()
        // Registering before returning sends the next call down the cached branch, and without it
        // each call would build a fresh graph with fresh scoped objects.
        register(component)
        component
    }
}
