/*
 * Registers linked-accounts routes with the shared routing setup. No fragment keys are resolved
 * here, and resolving the landing intent key is delegated to the companion object of
 * LinkedAccountsHomeActivity.
 */
package com.ralvorio.linkedaccounts.di

import com.ralvorio.linkedaccounts.ui.LinkedAccountsHomeActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import dagger.Module

@Module
object LinkedAccountsRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.LinkedAccounts.Landing::class.java to LinkedAccountsHomeActivity.Companion,
        )
    }
}
