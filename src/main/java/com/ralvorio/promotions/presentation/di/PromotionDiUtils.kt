/*
 * Finds or builds the promotions Dagger component through the application's ComponentManager. The
 * ComponentManager extension gives getOrRegister a builder lambda that fetches every dependency
 * component from the same manager. The two getInjector extensions let an activity or fragment
 * reach that extension from its application context.
 */
package com.ralvorio.promotions.presentation.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.privonor.di.getPrivonorDataComponent
import com.ralvorio.data.affordablebenefits.di.getAffordableBenefitsDataComponent
import com.ralvorio.data.cashbackrewards.di.getCashbackRewardsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.getOrRegister
import com.ralvorio.graphql.di.getGraphQlComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.tools.di.getRumComponent

// Returns the registered PromotionComponent, building and registering it on first use.
fun ComponentManager.getPromotionsComponent(context: Context): PromotionComponent {
    // The lambda is the factory handed to getOrRegister. Dependency components that need a context
    // receive the one passed to this function.
    return getOrRegister<PromotionComponent> {
        DaggerPromotionComponent.builder()
            .graphQlComponent(getGraphQlComponent())
            .privonorDataComponent(getPrivonorDataComponent(context))
            .affordableBenefitsDataComponent(getAffordableBenefitsDataComponent(context))
            .cashbackRewardsDataComponent(getCashbackRewardsDataComponent(context))
            .coreComponent(getCoreComponent(context))
            .platformComponent(getPlatformComponent())
            .rumComponent(getRumComponent())
            .homeDataComponent(getHomeDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so call this
 * only while it is attached. The cast throws ClassCastException unless the application implements
 * ComponentManagerProvider.
 */
internal fun Fragment.getInjector(): PromotionComponent =
    (requireActivity().applicationContext as ComponentManagerProvider).componentManager
        .getPromotionsComponent(requireActivity().applicationContext)

internal fun Activity.getInjector(): PromotionComponent =
    (applicationContext as ComponentManagerProvider).componentManager.getPromotionsComponent(applicationContext)
