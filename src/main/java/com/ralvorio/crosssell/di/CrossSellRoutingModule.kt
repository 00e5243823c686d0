/*
 * Maps routing keys to the cross-sell screens. The CrossSell fragment key resolves through
 * CrossSellFragment's companion, and the CrossSell intent key resolves through CrossSellActivity's
 * companion.
 */
package com.ralvorio.crosssell.di

import com.ralvorio.crosssell.CrossSellActivity
import com.ralvorio.crosssell.CrossSellFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object CrossSellRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>> =
        mapOf(
            FragmentKey.Cashout.CrossSell::class.java to CrossSellFragment.Companion
        )

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>> =
        mapOf(
            IntentKey.CrossSell::class.java to CrossSellActivity.Companion
        )
}
