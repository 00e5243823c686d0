/*
 * Gives onboarding activities and fragments access to one shared OnboardingComponent kept in the
 * app's component manager. Both injector properties resolve the application context and defer to
 * getComponent, which returns the registered component if there is one and otherwise builds it
 * from every upstream component and registers it. Because the lookup always goes through the
 * application context, every caller in one process gets the same registered instance.
 */
package com.ralvorio.onboarding.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.authentication.di.getAuthenticationComponent
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.offerslistpreview.di.getOffersListPreviewDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.data.savingsv2.di.getSavingsV2DataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.cashout.di.getCashOutComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.tools.di.RumComponent

internal val Activity.injector: OnboardingComponent
  get() {
    // The application context, not the activity, is passed on, and it must implement
    // ComponentManagerProvider or getComponent throws ClassCastException.
    return getComponent(applicationContext)
  }

internal val Fragment.injector: OnboardingComponent
  get() {
    // requireContext throws IllegalStateException when the fragment is not attached, so this
    // getter only works while the fragment is attached.
    return getComponent(requireContext().applicationContext)
  }

/**
 * The property getter above already compiles to getInjector(Activity), so this function needs
 * another JVM name to avoid a platform declaration clash; Java callers use getActivityInjector.
 */
@JvmName("getActivityInjector")
internal fun Activity.getInjector(): OnboardingComponent = injector

/**
 * Same clash as for the Activity version; Java callers use getFragmentInjector.
 */
@JvmName("getFragmentInjector")
internal fun Fragment.getInjector(): OnboardingComponent = injector

private fun getComponent(context: Context): OnboardingComponent {
  val componentManager = (context as ComponentManagerProvider).componentManager
  // A null result means no OnboardingComponent has been registered yet, which triggers the build
  // below.
  var component = componentManager.getComponent(OnboardingComponent::class.java)
  if (component == null) {
    // Every dependency declared on OnboardingComponent must be set before build, or the generated
    // builder fails. Most upstream getters take the context, four take none, and RumComponent is
    // fetched straight from the manager by class.
    component = DaggerOnboardingComponent.builder()
      .coreComponent(componentManager.getCoreComponent(context))
      .authenticationComponent(componentManager.getAuthenticationComponent(context))
      .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
      .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
      .earningsDataComponent(componentManager.getEarningsDataComponent(context))
      .homeDataComponent(componentManager.getHomeDataComponent(context))
      .deepLinkComponent(componentManager.getDeepLinkComponent(context))
      .cashOutComponent(componentManager.getCashOutComponent(context))
      .settingsDataComponent(componentManager.getSettingsDataComponent(context))
      .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
      .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
      .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
      .interceptsDataComponent(componentManager.getInterceptsDataComponent(context))
      .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
      .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
      .appDataComponent(componentManager.getAppDataComponent())
      .libExperimentationServiceComponent(componentManager.getLibExperimentationServiceComponent(context))
      .referralsDataComponent(componentManager.getReferralsDataComponent(context))
      .productDataComponent(componentManager.getProductDataComponent(context))
      .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
      .cardDataComponent(componentManager.getCardDataComponent())
      .rumComponent(componentManager.getComponent(RumComponent::class.java))
      .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
      .savingsV2DataComponent(componentManager.getSavingsV2DataComponent())
      .offersListPreviewDataComponent(componentManager.getOffersListPreviewDataComponent(context))
      .libProductComponent(componentManager.getLibProductComponent(context))
      .bashDataComponent(componentManager.getBashDataComponent(context))
      .build()
    // Registering stores the new component so the next call's lookup finds it and skips the
    // rebuild.
    componentManager.register(component)
  }
  return component
}
