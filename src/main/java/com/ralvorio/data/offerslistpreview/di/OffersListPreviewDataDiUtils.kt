/*
 * Returns the offers list preview data component held by the ComponentManager. On first use it
 * builds the component from the core and GraphQL components and registers it.
 */
package com.ralvorio.data.offerslistpreview.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent

internal fun ComponentManager.getOffersListPreviewDataComponent(
    context: Context,
): OffersListPreviewDataComponent =
    getComponent(OffersListPreviewDataComponent::class.java) ?: run {
        DaggerOffersListPreviewDataComponent
            .builder()
            .coreComponent(getCoreComponent(context))
            .graphQlComponent(getGraphQlComponent())
            .build()
            .also { register(it) }
    }
