/*
 * Gives activities and fragments the landing feature's Dagger component, creating it once per
 * component manager and then reusing it. Both extension properties pass the application context to
 * getComponent. getComponent looks up a registered LandingComponent and, if there is none, builds
 * one from its dependency components and registers it. The @JvmName functions give Java callers
 * the same lookup, since the properties' getters already compile to getInjector.
 */
package com.ralvorio.landing.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.intercepts.di.getInterceptComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.lib.referrals.di.getLibReferralsComponent
import com.ralvorio.tools.di.getRumComponent

val Activity.injector: LandingComponent
    get() {
        val context = applicationContext
        return getComponent(context)
    }

val Fragment.injector: LandingComponent
    get() {
        // requireContext throws if the fragment is not attached, so this property only works while
        // the fragment is attached.
        val context = requireContext().applicationContext
        return getComponent(context)
    }

@JvmName("getActivityInjector")
fun Activity.getInjector(): LandingComponent = injector

@JvmName("getFragmentInjector")
fun Fragment.getInjector(): LandingComponent = injector

private fun getComponent(context: Context): LandingComponent {
    // The application context must implement ComponentManagerProvider, otherwise this cast throws
    // ClassCastException.
    val componentManager = (context as ComponentManagerProvider).componentManager
    var landingComponent =
        componentManager.getComponent(
            LandingComponent::class.java
        )

    // Only the first call per component manager builds the component. Later calls return the
    // registered one.
    if (landingComponent == null) {
        landingComponent = DaggerLandingComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .earningsDataComponent(componentManager.getEarningsDataComponent(context))
            .authenticationDataComponent(
                componentManager.getAuthenticationDataComponent(context)
            )
            .interceptsComponent(componentManager.getInterceptComponent(context))
            .deepLinkComponent(componentManager.getDeepLinkComponent(context))
            .interceptsDataComponent(componentManager.getInterceptsDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .lightningSpeedDataComponent(
                componentManager.getLightningSpeedDataComponent(context)
            )
            .libExperimentationServiceComponent(
                componentManager.getLibExperimentationServiceComponent(context)
            )
            .rumComponent(getRumComponent(componentManager))
            .libReferralsComponent(componentManager.getLibReferralsComponent(context))
            .build()

        // Registering it lets the lookup above find this instance on later calls.
        componentManager.register(landingComponent!!)
    }


    return landingComponent
}
