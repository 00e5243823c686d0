/*
 * Maps the feature's navigation keys to the objects that resolve them: two fragment keys for the
 * get-started and success screens, and two intent keys for the onboarding router and account
 * activity activities. Each class name used as a value is that class's companion object, so it
 * must implement the matching resolver interface to compile.
 */
package com.ralvorio.earlypay.di

import com.ralvorio.earlypay.EarlyPayAccountActivityActivity
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedFragment
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterActivity
import com.ralvorio.earlypay.success.EarlyPaySuccessFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object EarlyPayRoutingModule : BaseRoutingModule {

    /**
     * Keys are the key's Class, so each key type maps to one resolver; if mapOf gets a repeated
     * key, only the last pair is kept.
     */
    override fun provideFragmentResolverMap() = mapOf<
        Class<out FragmentKey>,
        FragmentResolver<*>
    >(
        FragmentKey.EarlyPay.GetStarted::class.java to EarlyPayGetStartedFragment,
        FragmentKey.EarlyPay.Success::class.java to EarlyPaySuccessFragment
    )

    override fun provideIntentResolverMap() = mapOf<
        Class<out IntentKey>,
        IntentResolver<*>
    >(
        IntentKey.EarlyPayOnboardingRouter::class.java to EarlyPayOnboardingRouterActivity,
        IntentKey.EarlyPayAccountActivity::class.java to EarlyPayAccountActivityActivity
    )
}
