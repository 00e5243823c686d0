/*
 * Registers the statement screen with the app router, with no fragment routes and one intent route
 * whose resolver is the activity's companion object.
 */
package com.ralvorio.featurecreditcardstatement.di

import com.ralvorio.featurecreditcardstatement.CreditCardStatementActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

internal object CreditCardStatementRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap(
        )
    }

    /**
     * IntentKey.CreditCardStatement requests are resolved by
     * CreditCardStatementActivity.Companion, which must implement IntentResolver.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(
            IntentKey.CreditCardStatement::class.java to CreditCardStatementActivity.Companion
        )
    }

}
