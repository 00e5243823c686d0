/*
 * Registers the auto refinance screens with the routing layer. The routing layer maps the legal
 * bottom sheet's fragment key to its fragment and the auto refinance intent key to its activity.
 */
package com.ralvorio.autorefinance.di

import com.ralvorio.autorefinance.AutoRefinanceActivity
import com.ralvorio.autorefinance.AutoRefinanceLegalFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object AutoRefinanceRoutingModule : BaseRoutingModule {

    /**
     * The fragment companion is used as the resolver for the legal bottom sheet key.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.AutoRefinanceLegalBottomSheet::class.java to AutoRefinanceLegalFragment
        )
    }

    /**
     * The activity companion is used as the resolver for the auto refinance key.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.AutoRefinance::class.java to AutoRefinanceActivity
        )
    }
}
