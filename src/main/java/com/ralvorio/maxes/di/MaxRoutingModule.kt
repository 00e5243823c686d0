/*
 * Registers the Maxes feature's navigation targets with the routing layer by mapping key classes
 * to the fragment or activity that resolves them. Fragment keys and intent keys are kept in two
 * separate maps.
 */
package com.ralvorio.maxes.di

import com.ralvorio.maxes.MaxDetailsABCActivity
import com.ralvorio.maxes.employerboost.ui.EmployerBoostActivity
import com.ralvorio.maxes.employerboost.ui.EmployerBoostFailedFragment
import com.ralvorio.maxes.employerboost.ui.EmployerBoostOpenedOwnLinkFragment
import com.ralvorio.maxes.maxreveal.MaxRevealFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object MaxRoutingModule : BaseRoutingModule {

    /**
     * Each entry pairs a FragmentKey class with its resolver. MaxReveal's key is taken with
     * javaClass, while the other two use ::class.java.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.Maxes.MaxReveal.javaClass to MaxRevealFragment,
            FragmentKey.Maxes.RequestFailed::class.java to EmployerBoostFailedFragment,
            FragmentKey.Maxes.OpenedOwnLink::class.java to EmployerBoostOpenedOwnLinkFragment,
        )

    /**
     * Three MaxBoost intent keys (Request, Approve, HowItWorks) all resolve to
     * EmployerBoostActivity. The ABC MaxDetails key resolves to its own activity.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.MaxBoost.Request::class.java to EmployerBoostActivity,
            IntentKey.MaxBoost.Approve::class.java to EmployerBoostActivity,
            IntentKey.MaxBoost.HowItWorks::class.java to EmployerBoostActivity,
            IntentKey.ABC.MaxDetails::class.java to MaxDetailsABCActivity,
        )
}
