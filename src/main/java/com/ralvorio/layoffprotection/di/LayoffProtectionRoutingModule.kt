package com.ralvorio.layoffprotection.di

import com.ralvorio.layoffprotection.LayoffProtectionActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

// Routes IntentKey.LayoffProtection (the home promo card, the discovery list, the debug menu) to the layoff-protection screen.
object LayoffProtectionRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>> =
        emptyMap()

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>> =
        mapOf(
            IntentKey.LayoffProtection::class.java to LayoffProtectionActivity.Companion
        )
}
