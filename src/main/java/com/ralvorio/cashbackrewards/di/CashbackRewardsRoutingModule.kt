package com.ralvorio.cashbackrewards.di

import com.ralvorio.cashbackrewards.CashbackOffersActivity
import com.ralvorio.cashbackrewards.onboarding.CashbackOnboardingActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Registers the feature's routing entries: there are no fragment routes, and two intent keys map
 * to resolvers named after the offers and onboarding activities.
 */
object CashbackRewardsRoutingModule : BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf()

    /**
     * The suppression covers fitting the resolvers into the map's wildcard IntentResolver value
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.CashbackOffer::class.java to CashbackOffersActivity,
            IntentKey.CashbackOnboarding::class.java to CashbackOnboardingActivity,
        )
}
