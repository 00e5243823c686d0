/*
 * Routes pay-period-max intent keys to their resolvers and offers no fragment routes.
 */
package com.ralvorio.payperiodmax.di

import com.ralvorio.payperiodmax.ui.PayPeriodMaxHomeActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object PayPeriodMaxRoutingModule: BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // All three keys resolve through the home activity's companion, so that activity handles
        // landing, how-maxes-work and cash-out link navigation.
        return mapOf(
            IntentKey.PayPeriodMax.Landing::class.java to PayPeriodMaxHomeActivity.Companion,
            IntentKey.PayPeriodMax.HowMaxesWork::class.java to PayPeriodMaxHomeActivity.Companion,
            IntentKey.PayPeriodMax.CashOutLink::class.java to PayPeriodMaxHomeActivity.Companion
        )
    }
}
