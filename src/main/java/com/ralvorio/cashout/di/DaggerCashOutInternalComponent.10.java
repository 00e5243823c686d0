package com.ralvorio.cashout.di;
import com.ralvorio.cashout.account.CashoutAccountViewModel;
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel;
import com.ralvorio.cashout.bankewa.CashoutBlockedMessageViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.BankedEwaCashOutWheelViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.LbaTransferOutViewModel;
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.LsFeeExplainerBottomSheetViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel;
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessViewModel;
import com.ralvorio.cashout.bankewa.onboarding.GetDomicileRegionCodeUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel;
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCaseImpl;
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedViewModel;
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel;
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedViewModel;
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel;
import com.ralvorio.cashout.cashoutintent.TrackCashoutIntentLastViewedUseCase;
import com.ralvorio.cashout.cashoutloading.CashOutLoadingViewModel;
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel;
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropViewModel;
import com.ralvorio.cashout.customtip.CustomTipSheetViewModel;
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerViewModel;
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailUseCase;
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailViewModel;
import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentViewModel;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2ViewModel;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageViewModel;
import com.ralvorio.cashout.lsfee.LsFeeBottomSheetViewModel;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel;
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel;
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker;
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsViewModel;
import com.ralvorio.cashout.transferout.ui.confirmation.ConfirmationViewModel;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars;
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implementation of CashOutInternalComponent, wired from five parent components, module provider
 * methods and the factoryProvider fields below.
 */
public final class DaggerCashOutInternalComponent {

  /**
   * Methods that construct with new return a fresh object on every call, so two screens asking for
   * the same view model never share one instance. Getters that read a factoryProvider field
   * instead hand back whatever that field's get() yields.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {

    /**
     * Each field below backs exactly one Factory getter, and the pairing is only by field name.
     * The getters cast get()'s Object result, so if a field is pointed at the wrong provider the
     * code still compiles and fails later with ClassCastException when that getter runs.
     */
    Provider factoryProvider;
    Provider factoryProvider3;
    Provider factoryProvider6;
    Provider factoryProvider9;
    Provider factoryProvider11;
    Provider factoryProvider13;
    Provider factoryProvider16;
    Provider factoryProvider17;
    Provider factoryProvider18;
    Provider factoryProvider20;
    Provider factoryProvider22;
    Provider factoryProvider28;
    Provider factoryProvider29;
    Provider factoryProvider30;
    Provider factoryProvider31;
    Provider factoryProvider33;
    Provider factoryProvider35;
    Provider factoryProvider37;
    Provider factoryProvider40;
    Provider factoryProvider43;

    /**
     * The parent components are final and supply the repositories, data sources and config vars.
     * Every value read from them passes through e2.b before it is used or returned.
     */
    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final HomeDataComponent homeDataComponent;

    private final AppDataComponent appDataComponent;

    private final CashoutDataComponent cashoutDataComponent;

    /**
     * Public rather than an interface override; getFinancialImpactDetailViewModel uses it.
     * Arguments go in the order FinancialImpactDetailUseCase's constructor declares: home
     * repository, config vars, debug config.
     */
    public FinancialImpactDetailUseCase financialImpactDetailUseCase() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      FinancialImpactConfigVars component = cashoutDataComponent.getFinancialImpactConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      FinancialImpactDebugConfig component22 = cashoutDataComponent.getFinancialImpactDebugConfig();
      Preconditions.checkNotNullFromComponent(component22);
      return new FinancialImpactDetailUseCase(imple, component, component22);
    }

    @Override
    public AccountHealthBottomSheetViewModel.Factory getAccountHealthBottomSheetAnalyticsFactory() {
      // Same pattern for every Factory getter: read the paired field, call get() and cast to the
      // interface's declared Factory type.
      Provider lazy = factoryProvider13;
      Object lazy2 = lazy.get();
      return (AccountHealthBottomSheetViewModel.Factory) lazy2;
    }

    @Override
    public GoPassAnalytics getGoPassAnalytics() {
      // A new GoPassAnalytics is built per call, and getGoPassUnEnrollmentViewModel calls this
      // method too, so each un-enrollment view model gets its own analytics object.
      return new GoPassAnalytics(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public BankedEWAAccountCreationViewModel getBankedEWAAccountCreationViewModel() {
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      // The use case and tracker come from this component's own helpers, which sit between the two
      // config reads. The constructor call below takes them in that same sequence.
      BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl = bankedEWACreateDDAUseCaseImpl();
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      AppEventRepository component3 = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(component3);
      return new BankedEWAAccountCreationViewModel(component, bankedEWACreateDDAUseCaseImpl, bankedEWAOnboardingTracker, component3);
    }

    /**
     * Public helper used by getBankedEWAExplainerViewModel; it wraps the same home repository
     * instance the parent component returns.
     */
    public GetDomicileRegionCodeUseCaseImpl getDomicileRegionCodeUseCaseImpl() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      return new GetDomicileRegionCodeUseCaseImpl(imple);
    }

    @Override
    public BankedEWAExplainerViewModel getBankedEWAExplainerViewModel() {
      // Locals are gathered in the exact order of BankedEWAExplainerViewModel's eight constructor
      // parameters. Several share broad types, so reorder the locals and the call together.
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      BankedEWAConfigVars component2 = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component2);
      GetDomicileRegionCodeUseCaseImpl domicileRegionCodeUseCaseImpl = getDomicileRegionCodeUseCaseImpl();
      BankedEWACreateDDAUseCaseImpl bankedEWACreateDDAUseCaseImpl = bankedEWACreateDDAUseCaseImpl();
      // Shared prefs and the tracking manager come from static module provider methods, not from a
      // parent component, so they are not passed through e2.b here.
      CashOutSharedPrefs provideCashoutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      AppEventRepository component6 = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(component6);
      IsDepositAccountPendingUseCaseImpl isDepositAccountPendingUseCaseImpl = isDepositAccountPendingUseCaseImpl();
      return new BankedEWAExplainerViewModel(bankedEWAOnboardingTracker, imple, component2, domicileRegionCodeUseCaseImpl, bankedEWACreateDDAUseCaseImpl, provideCashoutSharedPrefs, component6, isDepositAccountPendingUseCaseImpl);
    }

    @Override
    public BankedEWAKycUnblockedViewModel getBankedEWAKycUnblockedViewModel() {
      BankedEWAOnboardingTracker bankedEWAOnboardingTracker = bankedEWAOnboardingTracker();
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return new BankedEWAKycUnblockedViewModel(bankedEWAOnboardingTracker, component);
    }

    @Override
    public BankedEWAOnboardingViewModel getBankedEWAOnboardingViewModel() {
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      CashOutSharedPrefs provideCashoutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      // Both the domicile check and the explainer's region-code use case depend on the same home
      // repository accessor on homeDataComponent.
      IsTransferBlockedByDomicileUseCaseImpl isTransferBlockedByDomicileUseCaseImpl = isTransferBlockedByDomicileUseCaseImpl();
      return new BankedEWAOnboardingViewModel(imple, provideCashoutSharedPrefs, isTransferBlockedByDomicileUseCaseImpl);
    }

    @Override
    public BankedEwaCashOutViewModel.Factory getBankedEwaCashOutViewModelFactory() {
      Provider lazy = factoryProvider29;
      Object lazy2 = lazy.get();
      return (BankedEwaCashOutViewModel.Factory) lazy2;
    }

    @Override
    public BankedEwaCashOutWheelViewModel.Factory getBankedEwaCashOutWheelViewModelFactory() {
      Provider lazy = factoryProvider3;
      Object lazy2 = lazy.get();
      return (BankedEwaCashOutWheelViewModel.Factory) lazy2;
    }

    @Override
    public BankedEWASuccessViewModel getBankedEwaSuccessViewModel() {
      return new BankedEWASuccessViewModel(bankedEWAOnboardingTracker());
    }

    @Override
    public CashOutKycBlockedViewModel.Factory getCashOutKycBlockedViewModel() {
      Provider lazy = factoryProvider20;
      Object lazy2 = lazy.get();
      return (CashOutKycBlockedViewModel.Factory) lazy2;
    }

    @Override
    public CashOutLoadingViewModel.Factory getCashOutLoadingViewModelFactory() {
      Provider lazy = factoryProvider18;
      Object lazy2 = lazy.get();
      return (CashOutLoadingViewModel.Factory) lazy2;
    }

    @Override
    public CashOutSuccessViewModel.Factory getCashOutSuccessViewModelFactory() {
      Provider lazy = factoryProvider;
      Object lazy2 = lazy.get();
      return (CashOutSuccessViewModel.Factory) lazy2;
    }

    @Override
    public CashoutAccountViewModel getCashoutAccountViewModel() {
      CashOutLinkConfigVars component = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      HomeRepository imple = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(imple);
      RalvorioAccountDataSource component4 = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(component4);
      return new CashoutAccountViewModel(component, imple, component4);
    }

    @Override
    public CashoutBlockedMessageViewModel getCashoutBlockedMessageViewModel() {
      // The message use case and its analytics come from helpers on this component, one call each
      // per view model.
      return new CashoutBlockedMessageViewModel(cashoutBlockedMessageUseCase(), cashoutBlockedMessageAnalytics());
    }

    @Override
    public CashoutIntentViewModel getCashoutIntentViewModel() {
      CashoutIntentConfigVars component = libConfigVarsComponent.getCashoutIntentConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      // The tracking manager is fetched last, after the two per-call helpers, and passed fourth to
      // match the constructor.
      TrackCashoutIntentLastViewedUseCase trackCashoutIntentLastViewedUseCase = trackCashoutIntentLastViewedUseCase();
      LsFeeCachedDataRepository lsFeeCachedDataRepository = lsFeeCachedDataRepository();
      TrackingManager provideTrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return new CashoutIntentViewModel(component, trackCashoutIntentLastViewedUseCase, lsFeeCachedDataRepository, provideTrackingManager);
    }

    @Override
    public CashOutReceiptUtil getCashoutReceiptUtil() {
      // A new LsFeeDataModel is created on every call, so separate calls never pass the same data
      // model instance to the module method.
      LsFeeDataModel lsFeeDataModel = new LsFeeDataModel();
      CashoutE70ConfigVars component = libConfigVarsComponent.getCashoutE70ConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      DynamicPricingConfigVars component2 = libConfigVarsComponent.getDynamicPricingConfigVars();
      Preconditions.checkNotNullFromComponent(component2);
      // Four inputs in module-method order: data model, E70 config, dynamic pricing config, and
      // the lightning-speed fee use case from another CashOutModule provider.
      return CashOutModule_ProvidesCashoutReceiptUtilFactory.providesCashoutReceiptUtil(lsFeeDataModel, component, component2,
          CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.provideGetDynamicPricingLightningSpeedFeeUseCase());
    }

    @Override
    public CashoutReceiptViewModel.Factory getCashoutReceiptViewModelFactory() {
      Provider lazy = factoryProvider22;
      Object lazy2 = lazy.get();
      return (CashoutReceiptViewModel.Factory) lazy2;
    }

    @Override
    public CashoutUpsellViewModel.Factory getCashoutUpsellViewModel() {
      Provider lazy = factoryProvider40;
      Object lazy2 = lazy.get();
      return (CashoutUpsellViewModel.Factory) lazy2;
    }

    @Override
    public CashOutValuePropViewModel getCashoutValuePropViewModel() {
      TrackingManager provideTrackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      MultiProductConfigVars component = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      ProductDiscoveryConfigVars component3 = libConfigVarsComponent.getProductDiscoveryConfigVars();
      Preconditions.checkNotNullFromComponent(component3);
      ExternalDocumentConfigVars component4 = libConfigVarsComponent.getExternalDocumentConfigVars();
      Preconditions.checkNotNullFromComponent(component4);
      // Five constructor arguments; the higher-daily-max config is read last and passed last.
      HigherDailyMaxConfigVars higherDailyMaxConfigVars = libConfigVarsComponent.getHigherDailyMaxConfigVars();
      Preconditions.checkNotNullFromComponent(higherDailyMaxConfigVars);
      return new CashOutValuePropViewModel(provideTrackingManager, component, component3, component4, higherDailyMaxConfigVars);
    }

    @Override
    public ConfirmationViewModel.Factory getConfirmationViewModel() {
      Provider lazy = factoryProvider17;
      Object lazy2 = lazy.get();
      return (ConfirmationViewModel.Factory) lazy2;
    }

    @Override
    public CustomTipSheetViewModel.Factory getCustomTipSheetViewModelFactory() {
      Provider lazy = factoryProvider6;
      Object lazy2 = lazy.get();
      return (CustomTipSheetViewModel.Factory) lazy2;
    }

    @Override
    public DepositAccountTransferInResultViewModel.Factory getDepositAccountTransferInResultViewModelFactory() {
      Provider lazy = factoryProvider28;
      Object lazy2 = lazy.get();
      return (DepositAccountTransferInResultViewModel.Factory) lazy2;
    }

    @Override
    public RalvoRioCentralAccountExplainerViewModel.Factory getRalvoRioCentralAccountExplainerViewModelFactory() {
      Provider lazy = factoryProvider37;
      Object lazy2 = lazy.get();
      return (RalvoRioCentralAccountExplainerViewModel.Factory) lazy2;
    }

    @Override
    public EnterAmountViewModel.Factory getEnterAmountViewModelFactory() {
      Provider lazy = factoryProvider16;
      Object lazy2 = lazy.get();
      return (EnterAmountViewModel.Factory) lazy2;
    }

    @Override
    public FastrackCashOutReceiptBottomSheetViewModel.Factory getFastrackLsFeeCashoutViewModelFactory() {
      Provider lazy = factoryProvider9;
      Object lazy2 = lazy.get();
      return (FastrackCashOutReceiptBottomSheetViewModel.Factory) lazy2;
    }

    @Override
    public FinancialImpactDetailViewModel getFinancialImpactDetailViewModel() {
      // Builds a new FinancialImpactDetailUseCase per view model via the public helper above, so
      // no use case state is shared between screens.
      return new FinancialImpactDetailViewModel(financialImpactDetailUseCase(), financialImpactAnalytics());
    }

    @Override
    public FullscreenTransferSpeedOptionsViewModel.Factory getFullScreenTransferSpeedOptionsViewModelFactory() {
      Provider lazy = factoryProvider35;
      Object lazy2 = lazy.get();
      return (FullscreenTransferSpeedOptionsViewModel.Factory) lazy2;
    }

    @Override
    public FullscreenCashoutTracker.Factory getFullscreenCashoutTrackerFactory() {
      Provider lazy = factoryProvider33;
      Object lazy2 = lazy.get();
      return (FullscreenCashoutTracker.Factory) lazy2;
    }

    @Override
    public GoPassUnEnrollmentViewModel getGoPassUnEnrollmentViewModel() {
      // Logger and default dispatcher come from static module providers. The analytics argument
      // reuses getGoPassAnalytics, so it is built the same way as when callers ask for it
      // directly.
      return new GoPassUnEnrollmentViewModel(goPassUnEnrollmentUseCaseImpl(), goPassUnEnrollmentWarningUseCaseImpl(),
          PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(),
          DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), getGoPassAnalytics());
    }

    @Override
    public HigherDailyMaxMessageViewModel.Factory getHigherDailyMaxMessageViewModelFactory() {
      Provider lazy = factoryProvider31;
      Object lazy2 = lazy.get();
      return (HigherDailyMaxMessageViewModel.Factory) lazy2;
    }

    @Override
    public HigherDailyMaxTakeoverV2ViewModel.Factory getHigherDailyMaxTakeoverV2ViewModelFactory() {
      Provider lazy = factoryProvider43;
      Object lazy2 = lazy.get();
      return (HigherDailyMaxTakeoverV2ViewModel.Factory) lazy2;
    }

    @Override
    public LbaTransferOutViewModel.Factory getLbaTransferOutViewModelFactory() {
      Provider lazy = factoryProvider30;
      Object lazy2 = lazy.get();
      return (LbaTransferOutViewModel.Factory) lazy2;
    }

    @Override
    public LowerTipDefaultsConfigVars getLowerTipDefaultsConfigVars() {
      // Returned as is after passing through e2.b, so callers get the object the parent component
      // holds, not a wrapper.
      LowerTipDefaultsConfigVars component = libConfigVarsComponent.getLowerTipDefaultsConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return component;
    }

    @Override
    public LsFeeBottomSheetViewModel.Factory getLsFeeBottomSheetViewModelFactory() {
      Provider lazy = factoryProvider11;
      Object lazy2 = lazy.get();
      return (LsFeeBottomSheetViewModel.Factory) lazy2;
    }

    @Override
    public LsFeeExplainerBottomSheetViewModel getLsFeeExplainerBottomSheetViewModel() {
      // Only the banked EWA config vars are needed; the same accessor also feeds the
      // account-creation, explainer and KYC-unblocked view models.
      BankedEWAConfigVars component = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(component);
      return new LsFeeExplainerBottomSheetViewModel(component);
    }
  }
}
