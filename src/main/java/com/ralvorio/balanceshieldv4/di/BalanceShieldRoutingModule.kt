/*
 * Registers the feature with the routing layer: an IntentKey.BalanceShieldV4 request resolves to
 * BalanceShieldV4Activity, and the feature contributes no fragment routes.
 */
package com.ralvorio.balanceshieldv4.di

import com.ralvorio.balanceshieldv4.BalanceShieldV4Activity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object BalanceShieldRoutingModule : BaseRoutingModule {

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.BalanceShieldV4::class.java to BalanceShieldV4Activity
        )
    }

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }
}
