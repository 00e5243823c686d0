/*
 * Resolves the CashOutInternalComponent for activities and fragments, building it on first use and
 * keeping it in the app-wide ComponentManager. Both injector properties go through getComponent
 * with the application context, so callers sharing a ComponentManager share one component. When
 * none is registered yet, getComponent fetches each upstream component the cash-out graph depends
 * on from the manager. It then builds the generated Dagger component from them and registers it
 * for later lookups.
 */
package com.ralvorio.cashout.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.cross.sell.di.getCrossSellDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.kyc.di.getKycDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Passes applicationContext rather than the Activity, because getComponent casts the context it
 * receives to ComponentManagerProvider.
 */
internal val Activity.injector get() = getComponent(applicationContext)
/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this only
 * works while it is attached.
 */
internal val Fragment.injector get() = getComponent(requireContext().applicationContext)

internal fun getComponent(context: Context): CashOutInternalComponent {
    // Unchecked cast: an application context that does not implement ComponentManagerProvider
    // throws ClassCastException here.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // The builder chain only runs when the manager returns null for this class. Most upstream
    // getters take the context, while the kyc, app data, early pay and bank orchestration getters
    // take none. The RUM component comes from a top-level function that is given the manager.
    return componentManager.getComponent(CashOutInternalComponent::class.java)
            ?: DaggerCashOutInternalComponent.builder()
                    .coreComponent(componentManager.getCoreComponent(context))
                    .homeDataComponent(componentManager.getHomeDataComponent(context))
                    .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
                    .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
                    .kycDataComponent(componentManager.getKycDataComponent())
                    .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
                    .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
                    .appDataComponent(componentManager.getAppDataComponent())
                    .productDataComponent(componentManager.getProductDataComponent(context))
                    .crossSellDataComponent(componentManager.getCrossSellDataComponent(context))
                    .libExperimentationServiceComponent(componentManager.getLibExperimentationServiceComponent(context))
                    .bashDataComponent(componentManager.getBashDataComponent(context))
                    .referralsDataComponent(componentManager.getReferralsDataComponent(context))
                    .rumComponent(getRumComponent(componentManager))
                    .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
                    .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
                    .domainHomeComponent(componentManager.getDomainHomeComponent(context))
                    .bankOrchestrationDataComponent(componentManager.getBankOrchestrationComponent())
                    .build()
                    .also {
                        // Registers the freshly built component with the manager so the lookup
                        // above can find it on later calls instead of building it again.
                        componentManager.register(it)
                    }
}
