/*
 * Builds and caches the two Dagger components for the bank connection feature, keyed by component
 * class in the application's DefaultComponentManager. Activities and fragments call getInjector
 * for the internal component, and activities call getBankConnectionInjector for the external one.
 * Both paths resolve the application context, look up a cached instance, and otherwise assemble a
 * new component from dependency components supplied by the same manager, then register it. Repeat
 * calls therefore share one instance for as long as the manager keeps it.
 */
package com.ralvorio.bankconnection.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.ddupgrade.di.getDDUpgradeDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.offerslistpreview.di.getOffersListPreviewDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.ui.di.getArchUiComponent

/**
 * Passing applicationContext rather than the activity means the lookup always targets the
 * application's manager, so every activity shares the cached component.
 */
internal fun Activity.getInjector(): BankConnectionComponentInternal {
    return getInternalComponent(applicationContext)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this must not
 * be called before attachment or after detachment.
 */
internal fun Fragment.getInjector(): BankConnectionComponentInternal {
    return getInternalComponent(requireContext().applicationContext)
}

/**
 * Returns the narrower external component, which depends only on bank orchestration, payroll data
 * and config vars.
 */
internal fun Activity.getBankConnectionInjector(): BankConnectionComponent {
    return getExternalComponent(applicationContext)
}

private fun getExternalComponent(context: Context): BankConnectionComponent {
    // The unchecked cast throws ClassCastException if the application context does not implement
    // ComponentManagerProvider.
    val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    // A null result means no component of this class has been registered yet, so one is built
    // below.
    val cachedComponent = componentManager.getComponent(BankConnectionComponent::class.java)
    if (cachedComponent != null) {
        return cachedComponent
    }
    val newComponent = DaggerBankConnectionComponent.builder()
        .bankOrchestrationDataComponent(componentManager.getBankOrchestrationComponent())
        .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .build()
    // Registering the new instance is what makes later calls return it from the cache; without
    // this step every call would build a fresh graph.
    componentManager.register(newComponent)
    return newComponent
}

/**
 * Same lookup, build and register sequence as the external path, but the internal component pulls
 * in the full set of data, UI, core and tooling components it depends on.
 */
private fun getInternalComponent(context: Context): BankConnectionComponentInternal {
    val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    val cachedComponent = componentManager.getComponent(BankConnectionComponentInternal::class.java)
    if (cachedComponent != null) {
        return cachedComponent
    }
    val newComponent = DaggerBankConnectionComponentInternal.builder()
        .coreComponent(componentManager.getCoreComponent(context))
        .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
        .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
        .bankOrchestrationDataComponent(componentManager.getBankOrchestrationComponent())
        .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
        .archUiComponent(componentManager.getArchUiComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .dDUpgradeDataComponent(componentManager.getDDUpgradeDataComponent(context))
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .productDataComponent(componentManager.getProductDataComponent(context))
        .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
        .appDataComponent(componentManager.getAppDataComponent())
        .rumComponent(getRumComponent(componentManager))
        .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
        .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
        .offersListPreviewDataComponent(componentManager.getOffersListPreviewDataComponent(context))
        .build()
    componentManager.register(newComponent)
    return newComponent
}
