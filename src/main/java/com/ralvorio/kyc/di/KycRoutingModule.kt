/*
 * Routing module that registers no fragment resolvers and one intent resolver, which maps
 * IntentKey.Kyc to KYCActivity's companion object as the resolver.
 */
package com.ralvorio.kyc.di

import com.ralvorio.kyc.KYCActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import dagger.Module

@Module
object KycRoutingModule: BaseRoutingModule {
    /**
     * An empty map means no fragment key resolves through this module.
     */
    override fun provideFragmentResolverMap() = emptyMap<Class<out FragmentKey>, FragmentResolver<*>>()

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.Kyc::class.java to KYCActivity,
        )
}
