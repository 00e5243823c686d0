/*
 * Gives a ComponentManager a lazily created, cached AuthenticationComponent. The first call builds
 * it from the nine upstream components and registers it, and later calls return the registered
 * instance. getComponent in AuthenticationInjectorProvider offers a second path to the same
 * component, and both look it up by AuthenticationComponent's class.
 */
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

internal fun ComponentManager.getAuthenticationComponent(context: Context): AuthenticationComponent {
    // A null lookup means nothing is registered yet. Only then are the upstream components fetched
    // and the graph built.
    return getComponent(AuthenticationComponent::class.java) ?: run {
        val component = DaggerAuthenticationComponent.builder()
            .authenticationDataComponent(getAuthenticationDataComponent(context))
            .interceptsComponent(getInterceptComponent(context))
            .coreComponent(getCoreComponent(context))
            .onboardingDataComponent(getOnboardingDataComponent(context))
            .earningsDataComponent(getEarningsDataComponent(context))
            .deepLinkComponent(getDeepLinkComponent(context))
            .libExperimentationServiceComponent(getLibExperimentationServiceComponent(context))
            .interceptsDataComponent(getInterceptsDataComponent(context))
            .rumComponent(getRumComponent())
            .build()
        // Registering before returning lets the next lookup find this instance instead of building
        // again.
        register(component!!)
        component
    }
}
