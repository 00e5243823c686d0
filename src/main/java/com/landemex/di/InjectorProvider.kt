/*
 * Lazily builds and caches two application-wide Dagger components, one for the cash-out feature
 * and one default, each on first request. Both builders follow the same path: take the application
 * context, cast it to ComponentManagerProvider to reach its componentManager, and return a
 * component already registered there under the requested class. Only when none is registered does
 * the code fetch every upstream component from that same manager, wire them into the generated
 * builder, build, and register the result. Later callers then share that one instance. Both
 * functions draw their dependencies from the same manager, so the two graphs share whichever
 * dependency components they both request.
 */
package com.landemex.di

import android.app.Activity
import android.content.Context

import com.landemex.features.cashouttip.di.AppCashOutComponent
import com.landemex.features.cashouttip.di.DaggerAppCashOutComponent
import com.ralvorio.cashout.di.getCashOutComponent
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
import com.ralvorio.data.cross.sell.di.getCrossSellDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.referrals.di.getMaxesDataComponent
import com.ralvorio.data.offerslistpreview.di.getOffersListPreviewDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.data.savingsv2.di.getSavingsV2DataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.earnings.di.getEarningsPublicComponent
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.home.di.getHomeComponent
import com.ralvorio.lib.referrals.di.getLibReferralsComponent
import com.ralvorio.notificationcenter.di.getNotificationCenterComponent
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.promotions.presentation.di.getPromotionsComponent
import com.ralvorio.ratings.di.getAppRatingComponent
import com.ralvorio.savings.di.getPublicSavingsComponent
import com.ralvorio.savingsv2.di.getSavingsV2Component
import com.ralvorio.sensors.di.getLibSensorComponent
import com.ralvorio.settings.di.getSettingsComponent
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.tools.di.getToolsComponent

/**
 * Returns the single AppCashOutComponent held by the application's component manager, creating it
 * on first call. It takes an Activity only as a source of the application context, so the result
 * outlives the activity that asked for it.
 */
fun getAppCashOutComponent(activity: Activity): AppCashOutComponent {
    // The application context, not the activity, must be used because it is the object expected to
    // implement ComponentManagerProvider; the cast fails with a ClassCastException if the
    // application does not.
    val application = activity.applicationContext
    // The component manager is the one registry all lookups and registrations in this function go
    // through, so the cached component and its dependencies come from the same place.
    val appComponentHolder =
        (application as ComponentManagerProvider).componentManager
    // getComponent yields null when nothing is registered for this class; the elvis-run branch
    // then builds the component, so the block runs at most once per manager under sequential
    // calls.
    return appComponentHolder.getComponent(AppCashOutComponent::class.java) ?: run {
        // Each dependency is itself obtained through the manager's getters, which lets shared
        // components such as core and cash-out data be created once and reused here; Dagger's
        // build fails if any dependency the component declares is left unset.
        val builder = DaggerAppCashOutComponent.builder()
            .coreComponent(appComponentHolder.getCoreComponent(application))
            .cashoutDataComponent(appComponentHolder.getCashoutDataComponent(application))
            .homeDataComponent(appComponentHolder.getHomeDataComponent(application))
            .domainHomeComponent(appComponentHolder.getDomainHomeComponent(application))
            .libReferralsComponent(appComponentHolder.getLibReferralsComponent(application))
            .cashOutComponent(appComponentHolder.getCashOutComponent(application))
            .libConfigVarsComponent(appComponentHolder.getLibConfigVarsComponent(application))
            .libExperimentationServiceComponent(appComponentHolder.getLibExperimentationServiceComponent(application))
            .lightningSpeedDataComponent(appComponentHolder.getLightningSpeedDataComponent(application))
            .crossSellDataComponent(appComponentHolder.getCrossSellDataComponent(application))
            .rumComponent(appComponentHolder.getRumComponent())
            .promotionComponent(appComponentHolder.getPromotionsComponent(application))
            .productDataComponent(appComponentHolder.getProductDataComponent(application))
        // Building happens only after all thirteen dependencies are supplied to the builder.
        val component = builder.build()
        // Registering before returning is what makes the next call hit the cache at the
        // getComponent lookup instead of building a second graph.
        appComponentHolder.register(component)
        // The run block's last expression is its value, so the newly built component is what the
        // function returns on a cache miss.
        component
    }
}

/**
 * Activity convenience entry point; it resolves to the application context so activities receive
 * the same shared DefaultAppComponent as any other caller.
 */
internal fun Activity.getDefaultAppComponentForActivity(): DefaultAppComponent {
    val application = applicationContext
    return getDefaultAppComponent(application)
}

/**
 * Context variant of the same lookup; any context, including a service or view context, is reduced
 * to its application context before the cached component is fetched or built.
 */
internal fun Context.getDefaultAppComponentForContext(): DefaultAppComponent {
    val application = applicationContext
    return getDefaultAppComponent(application)
}

/**
 * Returns the shared DefaultAppComponent, building it from the manager's dependency components on
 * first use; the parameter must be a context that implements ComponentManagerProvider, which the
 * two extension functions guarantee by passing applicationContext.
 */
internal fun getDefaultAppComponent(application: Context): DefaultAppComponent {
    // Same registry lookup as the cash-out builder, so both components are stored side by side in
    // one manager, keyed by their class.
    val appComponentHolder =
        (application as ComponentManagerProvider).componentManager
    // A non-null result means the graph was already built and registered, and all the dependency
    // lookups below are skipped.
    return appComponentHolder.getComponent(DefaultAppComponent::class.java) ?: run {
        // Some getters, such as those for card, app, early pay, savings v2 data and RUM
        // components, take no context while the rest receive the application; each call leaves
        // creation or reuse of that dependency to the manager.
        val builder = DaggerDefaultAppComponent.builder()
            .coreComponent(appComponentHolder.getCoreComponent(application))
            .authenticationDataComponent(
                appComponentHolder.getAuthenticationDataComponent(
                    application
                )
            )
            .homeDataComponent(appComponentHolder.getHomeDataComponent(application))
            .domainHomeComponent(appComponentHolder.getDomainHomeComponent(application))
            .accountActivityDataComponent(
                appComponentHolder.getAccountActivityDataComponent(
                    application
                )
            )
            .cardDataComponent(appComponentHolder.getCardDataComponent())
            .savingsDataComponent(appComponentHolder.getSavingsDataComponent(application))
            .savingsPublicComponent(appComponentHolder.getPublicSavingsComponent(application))
            .settingsDataComponent(appComponentHolder.getSettingsDataComponent(application))
            .notificationCenterComponent(appComponentHolder.getNotificationCenterComponent(application))
            .deepLinkComponent(appComponentHolder.getDeepLinkComponent(application))
            .homeComponent(appComponentHolder.getHomeComponent(application))
            .libReferralsComponent(appComponentHolder.getLibReferralsComponent(application))
            .onboardingDataComponent(appComponentHolder.getOnboardingDataComponent(application))
            .settingsComponent(appComponentHolder.getSettingsComponent(application))
            .cashoutDataComponent(appComponentHolder.getCashoutDataComponent(application))
            .cashOutComponent(appComponentHolder.getCashOutComponent(application))
            .earningsDataComponent(appComponentHolder.getEarningsDataComponent(application))
            .bashDataComponent(appComponentHolder.getBashDataComponent(application))
            .creditMonitoringDataComponent(appComponentHolder.getCreditMonitoringDataComponent(application))
            .libConfigVarsComponent(appComponentHolder.getLibConfigVarsComponent(application))
            .appDataComponent(appComponentHolder.getAppDataComponent())
            .carInsuranceDataComponent(appComponentHolder.getCarInsuranceDataComponent(application))
            .productDataComponent(appComponentHolder.getProductDataComponent(application))
            .earlyPayDataComponent(appComponentHolder.getEarlyPayDataComponent())
            .marketplaceDataComponent(appComponentHolder.getMarketplaceDataComponent(application))
            .libExperimentationServiceComponent(appComponentHolder.getLibExperimentationServiceComponent(application))
            .bashDataComponent(appComponentHolder.getBashDataComponent(application))
            .appRatingComponent(appComponentHolder.getAppRatingComponent(application))
            .maxesDataComponent(appComponentHolder.getMaxesDataComponent(application))
            .offersListPreviewDataComponent(appComponentHolder.getOffersListPreviewDataComponent(application))
            .libSensorComponent(appComponentHolder.getLibSensorComponent(application))
            .earningsPublicComponent(appComponentHolder.getEarningsPublicComponent(application))
            .rumComponent(appComponentHolder.getRumComponent())
            .privonorDataComponent(appComponentHolder.getPrivonorDataComponent(application))
            .toolsComponent(appComponentHolder.getToolsComponent(application))
            .cashbackRewardsDataComponent(appComponentHolder.getCashbackRewardsDataComponent(application))
            .affordableBenefitsDataComponent(appComponentHolder.getAffordableBenefitsDataComponent(application))
            .ralvoRioPayrollDataComponent(appComponentHolder.getRalvoRioPayrollDataComponent(application))
            .savingsV2DataComponent(appComponentHolder.getSavingsV2DataComponent())
            .savingsV2Component(appComponentHolder.getSavingsV2Component(application))
			.libProductComponent(appComponentHolder.getLibProductComponent(application))
            .promotionComponent(appComponentHolder.getPromotionsComponent(application))
        // The graph is assembled only once every dependency has been set on the builder.
        val component = builder.build()
        // Storing the component in the manager makes later calls from any activity or context
        // return this same instance.
        appComponentHolder.register(component)
        // Becomes the run block's value and therefore the function's return value when the cache
        // was empty.
        component
    }
}
