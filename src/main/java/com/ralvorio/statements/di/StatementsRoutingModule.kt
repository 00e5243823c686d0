/*
 * Registers the statements feature with routing. An IntentKey.Statements request resolves through
 * StatementsActivity's companion object, and the feature adds no fragment routes.
 */
package com.ralvorio.statements.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.statements.StatementsActivity

object StatementsRoutingModule : BaseRoutingModule {
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(IntentKey.Statements::class.java to StatementsActivity)

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        emptyMap()
}
