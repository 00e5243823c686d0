/*
 * Returns the Dagger component for the direct deposit upgrade feature to an activity or fragment.
 * Both extension properties go through the application context, which must implement
 * ComponentManagerProvider. getComponent first asks that provider's component manager for an
 * existing RalvorioExpressComponent. On a miss it takes every upstream component from the same
 * manager, builds the graph and registers it, so later lookups return that instance and share its
 * scoped bindings.
 */
package com.ralvorio.ddupgrade.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.ddupgrade.di.getDDUpgradeDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.support.di.getSupportDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.ratings.di.getAppRatingComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Passes the application context rather than the activity, so the lookup and the registered
 * component belong to the application's manager and do not follow this activity's lifetime.
 */
internal val Activity.injector: RalvorioExpressComponent
    get() = getComponent(applicationContext)

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so this
 * property must not be read before onAttach or after onDetach.
 */
internal val Fragment.injector: RalvorioExpressComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): RalvorioExpressComponent {
    // This is an unchecked cast: if the application class does not implement
    // ComponentManagerProvider, the first read of either injector property throws
    // ClassCastException.
    val provider = context as ComponentManagerProvider
    val defaultComponentManager = provider.componentManager

    // The lookup is keyed by the component interface's class. On a miss, the upstream components
    // come from the same manager, some fetched with the context and some without, and rumComponent
    // comes from a top-level function given the manager. The new graph is registered in also
    // before it is returned, so a second call finds it instead of building another.
    return defaultComponentManager.getComponent(RalvorioExpressComponent::class.java)?.let {
        // The cached instance is returned as is, and the builder chain after ?: runs only when the
        // manager's lookup gave null.
        it
    } ?: DaggerRalvorioExpressComponent
        .builder()
        .coreComponent(defaultComponentManager.getCoreComponent(context))
        .earningsDataComponent(defaultComponentManager.getEarningsDataComponent(context))
        .authenticationDataComponent(defaultComponentManager.getAuthenticationDataComponent(context))
        .homeDataComponent(defaultComponentManager.getHomeDataComponent(context))
        .dDUpgradeDataComponent(defaultComponentManager.getDDUpgradeDataComponent(context))
        .cardDataComponent(defaultComponentManager.getCardDataComponent())
        .accountActivityDataComponent(defaultComponentManager.getAccountActivityDataComponent(context))
        .libConfigVarsComponent(defaultComponentManager.getLibConfigVarsComponent(context))
        .libExperimentationServiceComponent(defaultComponentManager.getLibExperimentationServiceComponent(context))
        .libProductComponent(defaultComponentManager.getLibProductComponent(context))
        .appDataComponent(defaultComponentManager.getAppDataComponent())
        .earlyPayDataComponent(defaultComponentManager.getEarlyPayDataComponent())
        .productDataComponent(defaultComponentManager.getProductDataComponent(context))
        .appRatingComponent(defaultComponentManager.getAppRatingComponent(context))
        .supportDataComponent(defaultComponentManager.getSupportDataComponent())
        .onboardingDataComponent(defaultComponentManager.getOnboardingDataComponent(context))
        .rumComponent(getRumComponent(defaultComponentManager))
        .bankOrchestrationDataComponent(defaultComponentManager.getBankOrchestrationComponent())
        .ralvoRioPayrollDataComponent(defaultComponentManager.getRalvoRioPayrollDataComponent(context))
        .domainHomeComponent(defaultComponentManager.getDomainHomeComponent(context))
        .build()
        .also { defaultComponentManager.register(it) }
}
