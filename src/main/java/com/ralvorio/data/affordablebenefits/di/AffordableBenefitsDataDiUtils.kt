/*
 * Returns the AffordableBenefitsDataComponent already registered with ComponentManager. If none is
 * registered, it builds one wired to the Home, config-vars and Marketplace components for the
 * given context, then registers it.
 */
package com.ralvorio.data.affordablebenefits.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getAffordableBenefitsDataComponent(context: Context): AffordableBenefitsDataComponent {
    // The context is used only on the build path; once a component is registered, later calls
    // return it without reading the context.
    return getComponent(AffordableBenefitsDataComponent::class.java)
        ?: DaggerAffordableBenefitsDataComponent.builder()
            .homeDataComponent(getHomeDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .marketplaceDataComponent(getMarketplaceDataComponent(context))
            .build()
            .also { register(it) }
}
