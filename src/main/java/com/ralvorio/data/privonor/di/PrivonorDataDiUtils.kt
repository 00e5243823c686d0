/*
 * Returns the registered Privonor data component, building and registering it on first use so
 * later callers share one graph and its scoped instances.
 */
package com.ralvorio.data.privonor.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.kyc.di.getKycDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.ui.di.getArchUiComponent

fun ComponentManager.getPrivonorDataComponent(context: Context): PrivonorDataComponent {
    // getComponent yields null when no component of this class has been registered, which sends
    // control into the build branch.
    return getComponent(PrivonorDataComponent::class.java) ?: run {
        // Each of the twelve dependency components is set here, as build requires; only some of
        // their accessors take the context.
        val component = DaggerPrivonorDataComponent.builder()
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .savingsDataComponent(getSavingsDataComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .kycDataComponent(getKycDataComponent())
            .graphQlComponent(getGraphQlComponent())
            .coreComponent(getCoreComponent(context))
            .platformComponent(getPlatformComponent())
            .marketplaceDataComponent(getMarketplaceDataComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .onboardingDataComponent(getOnboardingDataComponent(context))
            .rumComponent(getRumComponent())
            .archUiComponent(getArchUiComponent(context))
            .build()
        // Without registering, each call would build a fresh component with its own set of scoped
        // singletons.
        register(component)

        component
    }
}
