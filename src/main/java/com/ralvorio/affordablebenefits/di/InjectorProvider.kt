/*
 * Lets an Activity or Fragment obtain the feature's Dagger component through the application
 * context. Both paths share one component held by the app's component manager.
 */
package com.ralvorio.affordablebenefits.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManagerProvider

fun Activity.getInjector(): AffordableBenefitsComponent = getComponent(applicationContext)

fun Fragment.getInjector(): AffordableBenefitsComponent = getComponent(requireActivity().applicationContext)

/**
 * The application context must implement ComponentManagerProvider, or the cast throws.
 */
private fun getComponent(context: Context): AffordableBenefitsComponent = with(context as ComponentManagerProvider) {
    // A registered component is reused; otherwise a new one is built with the marketplace data
    // component and registered, so later calls get the same instance.
    componentManager.getComponent(AffordableBenefitsComponent::class.java) ?: DaggerAffordableBenefitsComponent
        .builder()
        .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
        .build()
        .also(componentManager::register)
}
