/*
 * Tells the routing layer how to reach the financial calculators feature. It resolves no fragment
 * keys and maps only the FinancialCalculators intent key to the activity's resolver.
 */
package com.ralvorio.calculators.di

import com.ralvorio.calculators.FinancialCalculatorsActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object FinancialCalculatorsRoutingModule: BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // Used as a value, the name FinancialCalculatorsActivity means that class's companion
        // object, which is stored here as the IntentResolver.
        return mapOf(
            IntentKey.FinancialCalculators::class.java to FinancialCalculatorsActivity
        )
    }

}
