/*
 * Registers product discovery routes: the explore-list fragment key resolves through the explore
 * fragment's companion, and no intent keys are handled.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.productdiscovery.ui.ProductExploreFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object ProductDiscoveryRoutingModule : BaseRoutingModule {
    /**
     * Entries are keyed by class, so every ExploreList instance routes to the same resolver.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        buildMap {
            put(
                FragmentKey.ProductDiscovery.ExploreList::class.java,
                ProductExploreFragment.Companion
            )
        }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf()
}
