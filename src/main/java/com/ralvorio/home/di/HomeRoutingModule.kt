/*
 * Routing registration for home that contributes no routes, because both resolver maps it returns
 * are empty.
 */
package com.ralvorio.home.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object HomeRoutingModule : BaseRoutingModule {
    /**
     * No fragment keys resolve through this module.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return emptyMap()
    }
}
