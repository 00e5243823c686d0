/*
 * Gets the deep-link component from ComponentManager keyed by its class; the lambda given to
 * getOrRegister builds it from this context's core component and the GraphQL component.
 */
package com.ralvorio.deeplink.di

import android.content.Context

import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.getOrRegister
import com.ralvorio.graphql.di.getGraphQlComponent

fun ComponentManager.getDeepLinkComponent(context: Context): DeepLinkComponent =
    getOrRegister(DeepLinkComponent::class.java) {
        DaggerDeepLinkComponent.builder()
            .coreComponent(getCoreComponent(context))
            .graphQlComponent(getGraphQlComponent())
            .build()
    }
