/*
 * Finds or builds the marketplace promo Dagger component through the application's component
 * manager. Both extension functions pass the application context, so activities and fragments
 * share whatever component the manager holds. The first request builds the component from its
 * seven dependency components and registers it, and later requests reuse it.
 */
@file:JvmName("InjectorProviderKt")

package com.ralvorio.marketplace.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.affordablebenefits.di.getAffordableBenefitsDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.promotions.presentation.di.getPromotionsComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Returns the marketplace promo component for this activity.
 */
internal fun Activity.getInjector(): MarketplacePromoComponent = getComponent(applicationContext)

/**
 * Returns the marketplace promo component for this fragment.
 */
internal fun Fragment.getInjector(): MarketplacePromoComponent = getComponent(requireContext().applicationContext)

/**
 * Shared by both getInjector variants; the fragment variant reaches here through requireContext,
 * which throws IllegalStateException if the fragment is not attached.
 */
private fun getComponent(context: Context): MarketplacePromoComponent {
    // Throws ClassCastException if the application context does not implement
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager

    // Each dependency component is fetched from the same manager before building.
    return componentManager.getComponent(MarketplacePromoComponent::class.java)
        ?: DaggerMarketplacePromoComponent
            .builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
            .platformComponent(componentManager.getPlatformComponent())
            .promotionComponent(componentManager.getPromotionsComponent(context))
            .affordableBenefitsDataComponent(
                componentManager.getAffordableBenefitsDataComponent(context),
            ).rumComponent(componentManager.getRumComponent())
            .build()
            .also { componentManager.register(it) }
}
