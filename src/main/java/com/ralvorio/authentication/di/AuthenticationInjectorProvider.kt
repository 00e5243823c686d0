/*
 * Lets activities and fragments reach the authentication graphs through the injector and
 * internalInjector properties, which resolve through the application context. getComponent and
 * getInternalComponent look the component up in the app's ComponentManager. On a miss they build
 * it from the upstream components and register it, so the first access pays the build cost and
 * later ones reuse it. The getInjector functions expose the same lookups as plain functions with
 * distinct JVM names.
 */
package com.ralvorio.authentication.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.intercepts.di.getInterceptComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Uses the application context, so every activity reaches the same registered component.
 */
internal inline val Activity.injector: AuthenticationComponent
    get() = getComponent(applicationContext)

/**
 * requireActivity throws IllegalStateException if the fragment is not attached, so read this only
 * while it is attached.
 */
internal inline val Fragment.injector: AuthenticationComponent
    get() = getComponent(requireActivity().applicationContext)

internal fun getComponent(context: Context): AuthenticationComponent {
    // The context must implement ComponentManagerProvider, or the cast throws ClassCastException;
    // the properties above pass the application context for this.
    val componentContainer = (context as ComponentManagerProvider).componentManager
    return componentContainer.getComponent(AuthenticationComponent::class.java) ?: run {
        val component = DaggerAuthenticationComponent.builder()
            .coreComponent(componentContainer.getCoreComponent(context))
            .authenticationDataComponent(componentContainer.getAuthenticationDataComponent(context))
            .interceptsComponent(componentContainer.getInterceptComponent(context))
            .onboardingDataComponent(componentContainer.getOnboardingDataComponent(context))
            .earningsDataComponent(componentContainer.getEarningsDataComponent(context))
            .deepLinkComponent(componentContainer.getDeepLinkComponent(context))
            .libExperimentationServiceComponent(componentContainer.getLibExperimentationServiceComponent(context))
            .interceptsDataComponent(componentContainer.getInterceptsDataComponent(context))
            .rumComponent(componentContainer.getRumComponent())
            .build()
        componentContainer.register(component!!)
        component
    }
}

/**
 * Builds a smaller graph from only four upstream components. It is cached and registered the same
 * way, looked up by InternalAuthenticationComponent's class.
 */
internal fun getInternalComponent(context: Context): InternalAuthenticationComponent {
    val componentContainer = (context as ComponentManagerProvider).componentManager
    return componentContainer.getComponent(InternalAuthenticationComponent::class.java)
        ?: run {
            val component = DaggerInternalAuthenticationComponent.builder()
                .coreComponent(componentContainer.getCoreComponent(context))
                .authenticationDataComponent(componentContainer.getAuthenticationDataComponent(context))
                .onboardingDataComponent(componentContainer.getOnboardingDataComponent(context))
                .rumComponent(componentContainer.getRumComponent())
                .build()
            componentContainer.register(component!!)
            component
        }
}

internal inline val Activity.internalInjector: InternalAuthenticationComponent
    get() = getInternalComponent(applicationContext)

// Same JVM name as the injector getter; the function gets its own.
@JvmName("activityInjector")
internal fun Activity.getInjector(): AuthenticationComponent = injector

@JvmName("fragmentInjector")
internal fun Fragment.getInjector(): AuthenticationComponent = injector

/**
 * This renaming avoids a clash with the internalInjector getter, which also compiles to
 * getInternalInjector on an Activity receiver.
 */
@JvmName("activityInternalInjector")
internal fun Activity.getInternalInjector(): InternalAuthenticationComponent = internalInjector
