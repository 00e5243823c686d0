/*
 * Implements the routing module contract for the account feature and contributes only intent
 * resolvers. The activity names are used directly as the resolver values.
 */
package com.ralvorio.earninaccount.di

import com.ralvorio.earninaccount.flows.upgradeflow.UpgradeFlowActivity
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object RalvorioAccountRoutingModule : BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    /**
     * PaycheckRouterSettings resolves to PaycheckRouterSettingsActivity and UpgradeFlow to
     * UpgradeFlowActivity; no fragment keys are registered.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // mapOf keeps the last value for a repeated key; here each key class appears once.
        return mapOf(
            IntentKey.PaycheckRouterSettings::class.java to PaycheckRouterSettingsActivity,
            IntentKey.UpgradeFlow::class.java to UpgradeFlowActivity
        )
    }
}
