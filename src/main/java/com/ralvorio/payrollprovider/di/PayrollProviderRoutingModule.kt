/*
 * Routing registration for the feature. The IntentKey.PayrollProvider key resolves to an intent
 * through PayrollProviderActivity's companion, and no fragment routes are registered.
 */
package com.ralvorio.payrollprovider.di

import com.ralvorio.payrollprovider.PayrollProviderActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object PayrollProviderRoutingModule : BaseRoutingModule {
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.PayrollProvider::class.java to PayrollProviderActivity.Companion
    )

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        emptyMap()
}
