package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.CashoutBlockedMessageAnalytics;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageConfigVars;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageUseCase;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment;
import com.ralvorio.cashout.cashout.ui.CashOutFragment;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellTracker_Factory;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel_Factory;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel_Factory_Impl;
import com.ralvorio.cashout.financialimpact.FinancialImpactAnalytics;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2AnalyticsTracker_Factory;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel_Factory;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel_Factory_Impl;
import com.ralvorio.cashout.nesttipdial.NestTipDialFragment;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel_Factory_Impl;
import com.ralvorio.cashout.nesttipdial.analytics.NestTipDialAnalytics_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.GetNestTipDialConfigVarsUseCase_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialDragSectionVisibleUseCase_Factory;
import com.ralvorio.cashout.nesttipdial.usecase.IsUserInRestrictedStateForNestTipDialUseCase_Factory;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker_Factory;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker_Factory_Impl;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker;
import com.ralvorio.cashout.redesign.confirm.FullscreenConfirmFragment;
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment;
import com.ralvorio.cashout.redesign.tip.FullscreenTipFragment;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsFragment;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel_Factory_Impl;
import com.ralvorio.cashout.tip.ui.TipFragment;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel_Factory_Impl;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.kyc.di.KycDataComponent;
import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.RumUserManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the dependency graph for the cash-out screens. Its fields are filled once, and the inject
 * methods and accessors below read from them on each call.
 */
public final class DaggerCashOutInternalComponent {

  /**
   * Fields that hold a provider are assigned in order of dependency. A field must be set before
   * any constructor that takes it runs, or that constructor receives null.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {
    Provider cashoutUpsellTrackerProvider;

    CashoutUpsellViewModel_Factory cashoutUpsellViewModelProvider;

    Provider factoryProvider33;

    Provider factoryProvider39;

    Provider factoryProvider40;

    Provider factoryProvider41;

    Provider factoryProvider42;

    Provider factoryProvider43;

    Provider factoryProvider44;

    Provider getCashoutE32ConfigVarsProvider;

    Provider getRalvorioAccountDataSourceProvider;

    Provider getHigherDailyMaxConfigVarsProvider;

    Provider getNestTipDialConfigVarsProvider;

    Provider getNestTipDialConfigVarsUseCaseProvider;

    Provider getNestTipDialNewUserConfigVarsProvider;

    Provider getNestTipDialRestrictedStateConfigVarsProvider;

    Provider higherDailyMaxTakeoverV2AnalyticsTrackerProvider;

    HigherDailyMaxTakeoverV2ViewModel_Factory higherDailyMaxTakeoverV2ViewModelProvider;

    Provider isNestTipDialDragSectionVisibleUseCaseProvider;

    Provider isUserInRestrictedStateForNestTipDialUseCaseProvider;

    Provider lsFeeCachedDataRepositoryProvider;

    Provider nestTipDialAnalyticsProvider;

    NestTipDialViewModel_Factory nestTipDialViewModelProvider;

    OneClickCashOutV3AnalyticsTracker_Factory oneClickCashOutV3AnalyticsTrackerProvider;

    TipConfirmationViewModel_Factory tipConfirmationViewModelProvider;

    TipDialNoDefaultViewModel_Factory tipDialNoDefaultViewModelProvider;

    Provider tipThresholdsUtilProvider;

    /**
     * These components are final and are never reassigned here. Every inject call reads its values
     * from them afresh, so two fragments get whatever these getters return at the time each one is
     * injected.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final CashoutDataComponent cashoutDataComponent;

    private final KycDataComponent kycDataComponent;

    private final OnboardingDataComponent onboardingDataComponent;

    private final RumComponent rumComponent;

    /**
     * Several fields are read here but never assigned here: tipDialNoDefaultViewModelProvider,
     * tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider,
     * getCashoutE32ConfigVarsProvider, getHigherDailyMaxConfigVarsProvider and
     * getRalvorioAccountDataSourceProvider. They must already hold their providers before this
     * method runs. Each factory is given the value the field holds at that moment, so a later
     * assignment does not reach it.
     */
    private void initialize8(final CoreComponent coreComponent,
        final HomeDataComponent homeDataComponent,
        final CashoutDataComponent cashoutDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final DomainHomeComponent domainHomeComponent,
        final KycDataComponent kycDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final AppDataComponent appDataComponent,
        final LightningSpeedDataComponent lightningSpeedDataComponent,
        final BashDataComponent bashDataComponent,
        final ProductDataComponent productDataComponent,
        final CrossSellDataComponent crossSellDataComponent,
        final LibExperimentationServiceComponent libExperimentationServiceComponent,
        final ReferralsDataComponent referralsDataComponent,
        final RumComponent rumComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent,
        final EarlyPayDataComponent earlyPayDataComponent,
        final BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      this.factoryProvider39 = InstanceFactory.create(new TipDialNoDefaultViewModel_Factory_Impl(tipDialNoDefaultViewModelProvider));
      // This tracker factory is both stored and passed to the view-model factory. The field and
      // the view model therefore share one object instead of each getting its own.
      CashoutUpsellTracker_Factory cashoutUpsellTrackerFactory = new CashoutUpsellTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.cashoutUpsellTrackerProvider = cashoutUpsellTrackerFactory;
      this.cashoutUpsellViewModelProvider = new CashoutUpsellViewModel_Factory(cashoutUpsellTrackerFactory);
      this.factoryProvider40 = InstanceFactory.create(new CashoutUpsellViewModel_Factory_Impl(cashoutUpsellViewModelProvider));
      // The restricted-state provider is built first because two later steps take it. The
      // restricted-state use case needs it, and so does the config-vars use case.
      GetNestTipDialRestrictedStateConfigVarsProvider restrictedStateConfigVarsProvider = new GetNestTipDialRestrictedStateConfigVarsProvider(libConfigVarsComponentParam);
      this.getNestTipDialRestrictedStateConfigVarsProvider = restrictedStateConfigVarsProvider;
      this.isUserInRestrictedStateForNestTipDialUseCaseProvider = new IsUserInRestrictedStateForNestTipDialUseCase_Factory(restrictedStateConfigVarsProvider);
      this.getNestTipDialConfigVarsProvider = new GetNestTipDialConfigVarsProvider(libConfigVarsComponentParam);
      GetNestTipDialNewUserConfigVarsProvider newUserConfigVarsProvider = new GetNestTipDialNewUserConfigVarsProvider(libConfigVarsComponentParam);
      this.getNestTipDialNewUserConfigVarsProvider = newUserConfigVarsProvider;
      // This use case has to come after the restricted-state use case and both config-vars
      // providers. Moving it above line 170 or line 172 would hand it null fields.
      this.getNestTipDialConfigVarsUseCaseProvider = new GetNestTipDialConfigVarsUseCase_Factory(isUserInRestrictedStateForNestTipDialUseCaseProvider, getNestTipDialConfigVarsProvider, newUserConfigVarsProvider, getNestTipDialRestrictedStateConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create());
      // Drag-section visibility depends on the config-vars use case assigned just above it. The
      // view model on line 177 then takes both, so all three lines must stay in this order.
      this.isNestTipDialDragSectionVisibleUseCaseProvider = new IsNestTipDialDragSectionVisibleUseCase_Factory(CoreModule_ProvideCashoutSharedPrefsFactory.create(), getNestTipDialConfigVarsUseCaseProvider);
      this.nestTipDialAnalyticsProvider = new NestTipDialAnalytics_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The tip-thresholds and fee-cache providers passed here come from fields set before this
      // method. This line depends on them as much as on the providers built just above.
      this.nestTipDialViewModelProvider = new NestTipDialViewModel_Factory(tipThresholdsUtilProvider, lsFeeCachedDataRepositoryProvider, isNestTipDialDragSectionVisibleUseCaseProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), nestTipDialAnalyticsProvider, getNestTipDialConfigVarsUseCaseProvider);
      this.factoryProvider41 = InstanceFactory.create(new NestTipDialViewModel_Factory_Impl(nestTipDialViewModelProvider));
      this.tipConfirmationViewModelProvider = new TipConfirmationViewModel_Factory(getCashoutE32ConfigVarsProvider);
      this.factoryProvider42 = InstanceFactory.create(new TipConfirmationViewModel_Factory_Impl(tipConfirmationViewModelProvider));
      this.higherDailyMaxTakeoverV2AnalyticsTrackerProvider = new HigherDailyMaxTakeoverV2AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.higherDailyMaxTakeoverV2ViewModelProvider = new HigherDailyMaxTakeoverV2ViewModel_Factory(getHigherDailyMaxConfigVarsProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), higherDailyMaxTakeoverV2AnalyticsTrackerProvider, getRalvorioAccountDataSourceProvider);
      this.factoryProvider43 = InstanceFactory.create(new HigherDailyMaxTakeoverV2ViewModel_Factory_Impl(higherDailyMaxTakeoverV2ViewModelProvider));
      this.oneClickCashOutV3AnalyticsTrackerProvider = new OneClickCashOutV3AnalyticsTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // The field keeps what c.a returns, not the _Impl itself. The one-click fragment later calls
      // get() on it and casts the result to OneClickCashOutV3AnalyticsTracker.Factory. Any other
      // type would throw ClassCastException at injection time.
      this.factoryProvider44 = InstanceFactory.create(new OneClickCashOutV3AnalyticsTracker_Factory_Impl(oneClickCashOutV3AnalyticsTrackerProvider));
    }

    private BankedEWAOnboardingDebugFragment injectBankedEWAOnboardingDebugFragment(BankedEWAOnboardingDebugFragment fragment) {
      fragment.cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      return fragment;
    }

    /**
     * Every inject method takes cashOutFlowState and cashOutFlowEvents from the same
     * cashoutDataComponent. Screens in the flow therefore read and post through whatever that
     * component returns.
     */
    private CashOutFragment injectCashOutFragment(CashOutFragment fragment) {
      RumUserManager rumUserManager = rumComponent.getRumUserManager();
      Preconditions.checkNotNullFromComponent(rumUserManager);
      fragment.rumUserManager = rumUserManager;
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private CashOutLoadingFragment injectCashOutLoadingFragment(CashOutLoadingFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private FullscreenConfirmFragment injectFullscreenConfirmFragment(FullscreenConfirmFragment fragment) {
      // factoryProvider33 is assigned outside this method and must be set before any fullscreen
      // fragment is injected. A null field here throws NullPointerException, and a value of the
      // wrong type throws ClassCastException.
      fragment.trackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      fragment.cashOutSummarySource = cashoutDataComponent.getCashOutSummarySource();
      // The three config-vars objects are fetched from libConfigVarsComponent one at a time, in
      // this order. Each goes through e2.b before it is stored on the fragment.
      CashoutE70ConfigVars cashoutE70ConfigVars = libConfigVarsComponent.getCashoutE70ConfigVars();
      Preconditions.checkNotNullFromComponent(cashoutE70ConfigVars);
      fragment.cashoutE70ConfigVars = cashoutE70ConfigVars;
      getCashoutReceiptUtil();
      DefaultACHSelectionForFastrackConfigVars defaultACHSelectionForFastrackConfigVars = libConfigVarsComponent.getDefaultACHSelectionForFastrackConfigVars();
      Preconditions.checkNotNullFromComponent(defaultACHSelectionForFastrackConfigVars);
      fragment.defaultACHSelectionForFastrackConfigVars = defaultACHSelectionForFastrackConfigVars;
      LsSocialProofConfigVars lsSocialProofConfigVars = libConfigVarsComponent.getLsSocialProofConfigVars();
      Preconditions.checkNotNullFromComponent(lsSocialProofConfigVars);
      fragment.lsSocialProofConfigVars = lsSocialProofConfigVars;
      return fragment;
    }

    /**
     * Unlike the confirm screen, the summary screen gets no config vars. It receives only the
     * tracker factory, the flow state and events, and the summary source.
     */
    private FullscreenSummaryFragment injectFullscreenSummaryFragment(FullscreenSummaryFragment fragment) {
      fragment.trackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      fragment.cashOutSummarySource = cashoutDataComponent.getCashOutSummarySource();
      getCashoutReceiptUtil();
      return fragment;
    }

    private FullscreenTipFragment injectFullscreenTipFragment(FullscreenTipFragment fragment) {
      fragment.trackerFactory = (FullscreenCashoutTracker.Factory) factoryProvider33.get();
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      getCashoutReceiptUtil();
      return fragment;
    }

    /**
     * The transfer-speed screen gets no tracker factory. It is injected with flow state and events
     * only.
     */
    private FullscreenTransferSpeedOptionsFragment injectFullscreenTransferSpeedOptionsFragment(FullscreenTransferSpeedOptionsFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private NestTipDialFragment injectNestTipDialFragment(NestTipDialFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private NoTipDefaultsFragment injectNoTipDefaultsFragment(NoTipDefaultsFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private NoTipDefaultsV2Fragment injectNoTipDefaultsV2Fragment(NoTipDefaultsV2Fragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    /**
     * The analytics factory is taken first, before the RUM user manager and the flow objects.
     */
    private OneClickCashOutBottomSheetDialogFragmentV3 injectOneClickCashOutBottomSheetDialogFragmentV3(OneClickCashOutBottomSheetDialogFragmentV3 fragment) {
      fragment.analyticsTrackerFactory = (OneClickCashOutV3AnalyticsTracker.Factory) factoryProvider44.get();
      RumUserManager rumUserManager = rumComponent.getRumUserManager();
      Preconditions.checkNotNullFromComponent(rumUserManager);
      fragment.rumUserManager = rumUserManager;
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private TipConfirmationDialogFragment injectTipConfirmationDialogFragment(TipConfirmationDialogFragment fragment) {
      Preconditions.checkNotNullFromComponent(onboardingDataComponent.getFirstCashoutConfigVars());
      fragment.getClass();
      return fragment;
    }

    private TipFragment injectTipFragment(TipFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    private WhyTipExplanationFragment injectWhyTipExplanationFragment(WhyTipExplanationFragment fragment) {
      fragment.cashOutFlowState = cashoutDataComponent.getCashOutFlowState();
      fragment.cashOutFlowEvents = cashoutDataComponent.getCashOutFlowEvents();
      return fragment;
    }

    /**
     * Builds a new use case on every call, with no caching. The repository goes through e2.b
     * before it is used.
     */
    public BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl() {
      RalvorioAccountRepository ralvorioAccountRepo = kycDataComponent.getRalvorioAccountRepo();
      Preconditions.checkNotNullFromComponent(ralvorioAccountRepo);
      CashOutSharedPrefs prefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      return new BankedEWACreateDDAUseCaseImpl(ralvorioAccountRepo, prefs);
    }

    public BankedEWAOnboardingTracker bankedEWAOnboardingTracker() {
      return new BankedEWAOnboardingTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    public CashoutBlockedMessageAnalytics cashoutBlockedMessageAnalytics() {
      return new CashoutBlockedMessageAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * The config vars here are built with new on each call. They are not fetched from
     * libConfigVarsComponent like the other config vars in this class.
     */
    public CashoutBlockedMessageUseCase cashoutBlockedMessageUseCase() {
      return new CashoutBlockedMessageUseCase(new CashoutBlockedMessageConfigVars(),
          CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    /**
     * This analytics class takes the analytics session manager, while its siblings take the
     * tracking manager. The two are not interchangeable.
     */
    public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
      return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
    }

    /**
     * Like the other accessors, this returns a fresh instance on each call. Callers that need one
     * shared tracker must keep their own reference.
     */
    public FinancialImpactAnalytics financialImpactAnalytics() {
      return new FinancialImpactAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }
  }
}
