/*
 * Gives activities and fragments access to the home Dagger graph and builds that graph on first
 * use. Both injector properties reach the shared ComponentManager through the application context,
 * which must implement ComponentManagerProvider, and then call getHomeComponent. That function
 * asks the manager for an already registered HomeComponent. Only when none is found does it
 * assemble a new one from the dependency components the manager supplies and register it. Later
 * calls from any screen receive the same instance, so @HomeScope bindings are shared for as long
 * as the manager keeps it registered.
 */
package com.ralvorio.home.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.privonor.di.getPrivonorDataComponent
import com.ralvorio.data.affordablebenefits.di.getAffordableBenefitsDataComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.carinsurance.di.getCarInsuranceDataComponent
import com.ralvorio.data.cashbackrewards.di.getCashbackRewardsDataComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.notificationpreferences.di.getNotificationPreferenceDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getMaxesDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.data.savingsv2.di.getSavingsV2DataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.lib.referrals.di.getLibReferralsComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.promotions.presentation.di.getPromotionsComponent
import com.ralvorio.ratings.di.getAppRatingComponent
import com.ralvorio.savingsv2.di.getSavingsV2Component
import com.ralvorio.sensors.di.getLibSensorComponent
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.lightningspeed.di.lightningSpeedPublicComponent
import com.ralvorio.cashout.di.getCashOutComponent
import com.ralvorio.notificationcenter.di.getNotificationCenterComponent

/**
 * Goes through applicationContext rather than the activity, so the lookup and the component are
 * tied to the application rather than to one activity. If the application class does not implement
 * ComponentManagerProvider, the cast throws ClassCastException.
 */
internal val Activity.injector: HomeComponent
    get() = (this.applicationContext as ComponentManagerProvider).componentManager.getHomeComponent(
        this.applicationContext
    )

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so read this
 * only while the fragment is attached, for example in onViewCreated, and never from a constructor
 * or field initializer.
 */
internal val Fragment.injector: HomeComponent
    get() = (this.requireActivity().applicationContext as ComponentManagerProvider).componentManager.getHomeComponent(
        this.requireActivity().applicationContext
    )

/**
 * Example: the first LevelUpFragment to read injector finds nothing registered, so it builds and
 * registers a component. An activity that reads Activity.injector afterwards gets that same
 * instance back without any rebuild.
 */
internal fun ComponentManager.getHomeComponent(context: Context): HomeComponent {
    // The manager is taken again from the context rather than from the receiver. In both injector
    // properties these are the same object, because the receiver was itself read from that
    // context. The cast has the same ClassCastException precondition.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // The lookup is keyed by the HomeComponent class, matching the register call below, and null
    // means no home graph exists yet.
    val componentOnboarding = componentManager.getComponent(HomeComponent::class.java)

    return if (componentOnboarding == null) {
        // Dagger's builder needs one call for each entry in HomeComponent's dependencies list, in
        // any order, and build() throws IllegalStateException if one is missing. Most getters take
        // the context, a few take none, and rumComponent receives the manager itself. The
        // config-vars and savings-v2 components are read from the receiver instead of the local
        // manager.
        DaggerHomeComponent.builder()
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .domainHomeComponent(componentManager.getDomainHomeComponent(context))
            .coreComponent(componentManager.getCoreComponent(context))
            .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
            .cardDataComponent(componentManager.getCardDataComponent())
            .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
            .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
            .savingsDataComponent(componentManager.getSavingsDataComponent(context))
            .settingsDataComponent(componentManager.getSettingsDataComponent(context))
            .creditMonitoringDataComponent(componentManager.getCreditMonitoringDataComponent(context))
            .lightningSpeedPublicComponent(componentManager.lightningSpeedPublicComponent)
            .cashOutComponent(componentManager.getCashOutComponent(context))
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .libReferralsComponent(componentManager.getLibReferralsComponent(context))
            .bashDataComponent(componentManager.getBashDataComponent(context))
            .carInsuranceDataComponent(componentManager.getCarInsuranceDataComponent(context))
            .libProductComponent(componentManager.getLibProductComponent(context))
            .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
            .privonorDataComponent(componentManager.getPrivonorDataComponent(context))
            .cashbackRewardsDataComponent(componentManager.getCashbackRewardsDataComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .notificationPreferenceDataComponent(
                componentManager.getNotificationPreferenceDataComponent(context)
            )
            .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
            .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
            .referralsDataComponent(componentManager.getReferralsDataComponent(context))
            .appRatingComponent(componentManager.getAppRatingComponent(context))
            .libConfigVarsComponent(this.getLibConfigVarsComponent(context))
            .libSensorComponent(componentManager.getLibSensorComponent(context))
            .maxesDataComponent(componentManager.getMaxesDataComponent(context))
            .deepLinkComponent(componentManager.getDeepLinkComponent(context))
            .rumComponent(getRumComponent(componentManager))
            .notificationCenterComponent(componentManager.getNotificationCenterComponent(context))
            .promotionComponent(componentManager.getPromotionsComponent(context))
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .affordableBenefitsDataComponent(componentManager.getAffordableBenefitsDataComponent(context))
            .savingsV2DataComponent(componentManager.getSavingsV2DataComponent())
            .savingsV2Component(this.getSavingsV2Component(context))
            .platformComponent(componentManager.getPlatformComponent())
            .libExperimentationServiceComponent(
               componentManager.getLibExperimentationServiceComponent(context)
            )
            .build().also {
                // Registering before returning is what sends the next call to the else branch
                // instead of rebuilding every dependency.
                componentManager.register(it)
            }
    } else {
        // Returned as is; the context passed on this call plays no part once a component exists.
        componentOnboarding
    }
}
