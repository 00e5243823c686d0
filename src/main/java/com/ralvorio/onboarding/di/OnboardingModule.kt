/*
 * Provider functions that build the onboarding feature's use cases, explainer repositories,
 * trackers, mapper and config objects from the dependencies passed in as parameters. Most
 * construct their result directly. A few instead return existing singleton objects or read global
 * holders at call time: the routing component, the native API holder and the user prefs module.
 * Nothing is cached here, and the earnings use case provider fails if the native API holder is
 * still empty.
 */
package com.ralvorio.onboarding.di

import android.content.Context
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.configvars.abccashoutexplainer.AbcCashOutExplainerConfigVarsImpl
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.onboarding.abccashout.AbcCashOutExplainerRepositoryImpl
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerRepositoryImpl
import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVars
import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVarsImpl
import com.ralvorio.onboarding.card.livepay.LivePayExplainerRepositoryImpl
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVarsImpl
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Repository
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerRepositoryImpl
import com.ralvorio.onboarding.chooseearnings.ShouldChooseEarningsUseCase
import com.ralvorio.onboarding.debug.DebugOnboardingProvider
import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetProductFunnelStepsUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetProductFunnelStepsUseCaseImpl
import com.ralvorio.onboarding.onboardingfunnel.usecases.OverrideFunnelStepDecisionUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.OverrideFunnelStepDecisionUseCaseImpl
import com.ralvorio.onboarding.survey.OnboardingSurveyDataModel
import com.ralvorio.onboarding.webview.ShouldUseWebViewUseCase
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.stepcontroller.OnboardingStepTracker
import kotlinx.coroutines.CoroutineDispatcher

internal object OnboardingModule {

  fun providesMultiProductMapper(
    multiProductConfigVars: MultiProductConfigVars,
    productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    savingsV2ConfigVars: SavingsV2ConfigVars
  ) = MultiProductMapper(
    multiProductConfigVars = multiProductConfigVars,
    productDiscoveryConfigVars = productDiscoveryConfigVars,
    savingsV2ConfigVars = savingsV2ConfigVars
  )

  /**
   * Returns the EmployerSelectionConfigVars instance itself, so every call yields the same object.
   */
  fun providesEmployerSelectionConfigVars(): EmployerSelectionConfigVars =
    EmployerSelectionConfigVars

  /**
   * Same for the DebugOnboardingProvider instance.
   */
  fun providesDebugOnboardingProvider(): DebugOnboardingProvider = DebugOnboardingProvider

  /**
   * Takes the two instances provided above as its inputs.
   */
  fun providesShouldUseWebViewUseCase(
    configVars: EmployerSelectionConfigVars,
    debugVars: DebugOnboardingProvider
  ): ShouldUseWebViewUseCase =
    ShouldUseWebViewUseCase(
      configVars = configVars,
      debugVars = debugVars
    )

  /**
   * Builds nothing: it reads the navigator off RoutingComponent.instance on each call, so it
   * returns whatever navigator that component holds at that moment.
   */
  fun providesRoutingNavigator(): Navigator = RoutingComponent.instance.navigator

  /**
   * Both funnel use cases are exposed by interface, and each Impl is built from only the
   * OnboardRepository it is given.
   */
  fun providesOverrideFunnelStepDecisionUseCase(
    onboardRepository: OnboardRepository
  ): OverrideFunnelStepDecisionUseCase = OverrideFunnelStepDecisionUseCaseImpl(
    onboardRepository = onboardRepository
  )

  fun providesGetProductFunnelStepsUseCase(
    onboardRepository: OnboardRepository
  ): GetProductFunnelStepsUseCase = GetProductFunnelStepsUseCaseImpl(
    onboardRepository = onboardRepository
  )

  /**
   * Has no declared return type, so the result is typed as the concrete OnboardingStepTracker.
   */
  fun onboardingStepTracker(
    trackingManager: TrackingManager
  ) = OnboardingStepTracker(
    tracker = trackingManager
  )

  /**
   * Returns the live pay explainer repository as ExplainerRepository. The Abc cash-out and direct
   * deposit providers return the same interface, each backed by a different implementation.
   */
  fun provideOnboardConfigVars(
    configVars: LivePayExplainerConfigVars,
    cashOutPropValueConfigVars: CashOutPropValueConfigVars
  ): ExplainerRepository =
    LivePayExplainerRepositoryImpl(
      configVars = configVars,
      cashOutPropValueConfigVars = cashOutPropValueConfigVars
    )

  fun provideLivePayConfigVars(): LivePayExplainerConfigVars = LivePayExplainerConfigVarsImpl()

  /**
   * Creates its AbcCashOutExplainerConfigVarsImpl inline on each call, so only the cash-out prop
   * values come from outside.
   */
  fun provideAbcCashOutExplainerRepository(cashOutPropValueConfigVars: CashOutPropValueConfigVars): ExplainerRepository =
    AbcCashOutExplainerRepositoryImpl(
      configVars = AbcCashOutExplainerConfigVarsImpl(),
      cashOutPropValueConfigVars = cashOutPropValueConfigVars
    )

  /**
   * The only provider here typed as ExplainerV2Repository, and the only one that needs
   * ProductRepository.
   */
  fun provideCashOutLinkExplainerRepository(
    configVars: CashOutLinkConfigVars,
    cashOutPropValueConfigVars: CashOutPropValueConfigVars,
    productRepository: ProductRepository
  ): ExplainerV2Repository =
    CashOutLinkExplainerRepositoryImpl(
      cashOutLinkConfigVars = configVars,
      cashOutPropValueConfigVars = cashOutPropValueConfigVars,
      productRepository = productRepository,
    )

  fun provideConnectDirectDepositExplainerRepository(
    configVars: RalvoRioCardDirectDepositExplainerConfigVars,
    earlyPayConfigVars: EarlyPayConfigVars,
    homeRepository: HomeRepository,
    multiProductConfigVars: MultiProductConfigVars,
    @IoDispatcher dispatcher: CoroutineDispatcher
  ): ExplainerRepository =
    RalvoRioCardDirectDepositExplainerRepositoryImpl(
      configVars = configVars,
      earlyPayConfigVars = earlyPayConfigVars,
      homeRepository = homeRepository,
      multiProductConfigVars = multiProductConfigVars,
      dispatcher = dispatcher,
    )

  fun provideConnectDirectDepositExplainerConfigVars(): RalvoRioCardDirectDepositExplainerConfigVars =
    RalvoRioCardDirectDepositExplainerConfigVarsImpl()


  fun provideLegacyCallbacks(context: Context): LegacyCallbacks {
    // Going through applicationContext makes any passed context, such as an Activity, resolve to
    // the application object. The as cast throws ClassCastException if that object does not
    // implement LegacyCallbacks.
    return context.applicationContext as LegacyCallbacks
  }

  /**
   * Returns the OnboardingSurveyDataModel instance itself.
   */
  fun provideOnboardingSurveyDataModel(
  ): OnboardingSurveyDataModel = OnboardingSurveyDataModel

  /**
   * Must run after NativeApiHolder.nativeApi is set, because a null value throws
   * IllegalStateException instead of reaching the use case. UserModelPrefsModule.instance is
   * likewise read at call time.
   */
  fun provideShouldChooseEarningsUseCase(
    wevApiVersion: String,
    onboardConfigVars: OnboardConfigVars
  ): ShouldChooseEarningsUseCase =
    ShouldChooseEarningsUseCase(
      nativeApi = NativeApiHolder.nativeApi
        ?: throw IllegalStateException("NativeApi not initialized."),
      wevApiVersion = wevApiVersion,
      userModelPrefs = UserModelPrefsModule.instance,
      onboardConfigVars = onboardConfigVars
    )

  /**
   * Hands the TrackingManager straight to the upsell tracker.
   */
  fun provideBankConnectionBlockedEarlyPayUpsellTracker(
    trackingManager: TrackingManager
  ): BankConnectionBlockedEarlyPayUpsellTracker = BankConnectionBlockedEarlyPayUpsellTracker(trackingManager)

}
