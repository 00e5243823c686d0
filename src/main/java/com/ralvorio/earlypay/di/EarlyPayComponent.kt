/*
 * Dagger graph for the early pay feature: it fills the onboarding router activity's injected
 * fields and hands out the get-started, success and debug view models directly, but factories
 * rather than instances for the router and account activity view models.
 */
package com.ralvorio.earlypay.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.earlypay.debug.EarlyPayDebugViewModel
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewModel
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterActivity
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterViewModel
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel

/**
 * Bindings carrying this scope are kept once per component instance, so they are shared by every
 * screen that uses the same component.
 */
@EarlyPayScope
interface EarlyPayComponent : FeatureComponent {
    fun inject(activity: EarlyPayOnboardingRouterActivity)
    val earlyPayGetStartedViewModel: EarlyPayGetStartedViewModel
    val earlyPaySuccessViewModel: EarlyPaySuccessViewModel
    val earlyPayDebugViewModel: EarlyPayDebugViewModel
    fun getEarlyPayOnboardingRouterViewModel(): EarlyPayOnboardingRouterViewModel.Factory
    fun getEarlyPayAccountActivityViewModel(): EarlyPayAccountActivityViewModel.Factory
}
