/*
 * Registers this feature's navigation targets with the routing layer. There are no fragment keys.
 * The single intent key, RecurringTransferOut, resolves to the activity's companion object, which
 * builds the start intent.
 */
package com.ralvorio.subscriptions.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutActivity
import dagger.Module

@Module
object SubscriptionsRoutingModule : BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        emptyMap()

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.RecurringTransferOut::class.java to RecurringTransferOutActivity
    )
}
