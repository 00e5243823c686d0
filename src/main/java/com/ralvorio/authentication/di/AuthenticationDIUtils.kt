package com.ralvorio.authentication.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.intercepts.di.getInterceptComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Returns the registered component, or builds and registers one, so later calls share a single
 * instance and its scoped bindings.
 */
fun ComponentManager.getAuthenticationComponent(context: Context): AuthenticationComponent {
    return getComponent(AuthenticationComponent::class.java) ?: run {
        val component = DaggerAuthenticationComponent.builder()
            .authenticationDataComponent(getAuthenticationDataComponent(this, context))
            .interceptsComponent(getInterceptComponent(this, context))
            .coreComponent(this.getCoreComponent(context))
            .onboardingDataComponent(getOnboardingDataComponent(this, context))
            .earningsDataComponent(getEarningsDataComponent(this, context))
            .deepLinkComponent(getDeepLinkComponent(this, context))
            .libExperimentationServiceComponent(getLibExperimentationServiceComponent(this, context))
            .interceptsDataComponent(getInterceptsDataComponent(this, context))
            .rumComponent(getRumComponent(this))
            .build()
        register(component!!)
        component
    }
}
