/*
 * Gives ComponentManager a cached way to obtain DomainHomeComponent. It returns the registered
 * instance when one exists; otherwise it builds a new one from all ten dependency components,
 * registers it and returns it.
 */
package com.ralvorio.domain.home.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent

/**
 * Each dependency is fetched through its own getter; all but getAppDataComponent take the Context.
 */
fun ComponentManager.getDomainHomeComponent(context: Context): DomainHomeComponent = getComponent(DomainHomeComponent::class.java) ?: run {
    // Dagger's builder requires every declared dependency component to be set before build(). The
    // also { register(it) } call stores the new instance so later calls take the getComponent
    // branch instead of building again.
    DaggerDomainHomeComponent.builder()
        .coreComponent(getCoreComponent(context))
        .productDataComponent(getProductDataComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .ralvoRioPayrollDataComponent(getRalvoRioPayrollDataComponent(context))
        .onboardingDataComponent(getOnboardingDataComponent(context))
        .homeDataComponent(getHomeDataComponent(context))
        .deepLinkComponent(getDeepLinkComponent(context))
        .appDataComponent(getAppDataComponent())
        .referralsDataComponent(getReferralsDataComponent(context))
        .libExperimentationServiceComponent(getLibExperimentationServiceComponent(context))
        .build()
        .also { register(it) }
}
