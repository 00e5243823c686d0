/*
 * Registers the feature's routes: it maps the debit card landing intent key to
 * DebitCardHomeActivity, which serves as that key's resolver.
 */
package com.ralvorio.debitcard.di

import com.ralvorio.debitcard.ui.DebitCardHomeActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Implementation of [BaseRoutingModule] for the debit card feature.
 */
object DebitCardRoutingModule : BaseRoutingModule {
    /**
     * The empty map means no FragmentKey resolves to this feature.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.DebitCard.Landing::class.java to DebitCardHomeActivity
        )
    }
}
