/*
 * Reuses or lazily creates the single registered product-data component.
 */
package com.ralvorio.data.product.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getProductDataComponent(context: Context): ProductDataComponent {
    // If no component is registered, this builds one from the three dependency components, each
    // fetched with the same context, and registers it so that later calls return the same
    // instance.
    return getComponent(ProductDataComponent::class.java) ?: DaggerProductDataComponent.builder()
        .homeDataComponent(getHomeDataComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .onboardingDataComponent(getOnboardingDataComponent(context))
        .build().also { register(it) }
}
