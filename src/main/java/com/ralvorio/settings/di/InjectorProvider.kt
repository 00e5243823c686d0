/*
 * Builds and caches the two settings Dagger components and exposes them to activities and
 * fragments as extension properties. Each lookup first asks the application's ComponentManager for
 * a registered instance of the component class. Only when none is found does it assemble a new
 * graph from the upstream components the manager returns, then registers it so later lookups reuse
 * it. Because the cached graph outlives any single screen, only the application context is passed
 * in.
 */
package com.ralvorio.settings.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.earnings.di.getEarningsPublicComponent
import com.ralvorio.sensors.di.getLibSensorComponent
import com.ralvorio.ui.di.getArchUiComponent

/**
 *  Dependency Injection entry point for the SettingsComponent graph
 */
internal val Activity.injector: SettingsComponent
get() {
    // The application object must implement ComponentManagerProvider; otherwise this cast throws
    // ClassCastException.
    val componentManager: ComponentManager = (applicationContext as ComponentManagerProvider).componentManager
    // The application context is passed rather than the activity, so a cached component never
    // keeps a finished activity alive.
    val context = applicationContext
    return componentManager.getSettingsComponent(context)
}

internal val Fragment.injector: SettingsComponent
    get() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // getter works only between attach and detach.
        val componentManager: ComponentManager = (requireActivity().applicationContext as ComponentManagerProvider).componentManager
        val context = requireActivity().applicationContext
        return componentManager.getSettingsComponent(context)
    }

/**
 * The internal graph is the larger one that also exposes the profile, close-account and security
 * screens and the fragment inject methods.
 */
internal val Activity.internalInjector: SettingsInternalComponent
get() = getInternalComponent(applicationContext)

internal val Fragment.internalInjector: SettingsInternalComponent
get() = getInternalComponent(requireActivity().applicationContext)

/**
 * The context must be one that implements ComponentManagerProvider, because it is cast directly;
 * both internalInjector getters pass the application context.
 */
internal fun getInternalComponent(context: Context): SettingsInternalComponent {
    val componentManager = (context as ComponentManagerProvider).componentManager
    var component = componentManager.getComponent(SettingsInternalComponent::class.java) as SettingsInternalComponent?
    if (component == null) {
        // Every dependency declared on SettingsInternalComponent must be set here before build();
        // Dagger's generated builder throws IllegalStateException for any that is missing. The
        // card and app data components are fetched without a context.
        component = DaggerSettingsInternalComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .earningsDataComponent(componentManager.getEarningsDataComponent(context))
            .settingsDataComponent(componentManager.getSettingsDataComponent(context))
            .archUiComponent(componentManager.getArchUiComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
            .cardDataComponent(componentManager.getCardDataComponent())
            .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
            .savingsDataComponent(componentManager.getSavingsDataComponent(context))
            .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .libSensorComponent(componentManager.getLibSensorComponent(context))
            .earningsPublicComponent(componentManager.getEarningsPublicComponent(context))
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .referralsDataComponent(componentManager.getReferralsDataComponent(context))
            .build()
        
        // Registering makes the next call find this same graph, so objects scoped to SettingsScope
        // are shared; without it every call would build a fresh graph with fresh scoped instances.
        componentManager.register(component)
    }
    return component
}

/**
 * Uses the same lookup-then-build-and-register pattern as getInternalComponent, but with the eight
 * dependencies SettingsComponent declares.
 */
internal fun ComponentManager.getSettingsComponent(
    context: Context
): SettingsComponent {
    var component = getComponent(SettingsComponent::class.java) as SettingsComponent?
    if (component == null) {
        component = DaggerSettingsComponent.builder()
            .coreComponent(getCoreComponent(context))
            .earningsDataComponent(getEarningsDataComponent(context))
            .settingsDataComponent(getSettingsDataComponent(context))
            .lightningSpeedDataComponent(getLightningSpeedDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .ralvoRioPayrollDataComponent(getRalvoRioPayrollDataComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .referralsDataComponent(getReferralsDataComponent(context))
            .build()

        // As with the internal graph, registration here is what makes later injector reads return
        // this cached instance.
        register(component)
    }
    return component
}
