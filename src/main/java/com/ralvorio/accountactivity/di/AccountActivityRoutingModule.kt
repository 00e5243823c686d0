/*
 * Registers this feature's routes: FragmentKey.ActivityList maps to ActivityListFragment and
 * IntentKey.AccountTransactions to AccountTransactionsActivity. Each entry is keyed by the key's
 * class, with the companion objects of those types serving as the resolvers.
 */
package com.ralvorio.accountactivity.di

import com.ralvorio.accountactivity.flows.AccountTransactionsActivity
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object AccountActivityRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
            mapOf(
                    FragmentKey.ActivityList::class.java to ActivityListFragment
            )

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
                IntentKey.AccountTransactions::class.java to AccountTransactionsActivity
        )
    }
}
