package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedViewModel;
import com.ralvorio.cashout.bankewa.onboarding.IsDepositAccountPendingUseCaseImpl;
import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel;
import com.ralvorio.cashout.cashout.ui.RegularCashOutWheelViewModel;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropAnalytics;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropViewModel;
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCaseImpl;
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentUseCaseImpl;
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningUseCaseImpl;
import com.ralvorio.cashout.movemoney.GetMoveMoneyTransferOutEventUseCase;
import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics;
import com.ralvorio.cashout.movemoney.MoveMoneyViewModel;
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheetViewModel;
import com.ralvorio.cashout.movemoney.ShouldShowAddEarningsToDepositAccountUseCase;
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3AnalyticsTracker;
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3ViewModel;
import com.ralvorio.cashout.pifcurrency.PifCurrencyViewModel;
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerViewModel;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel;
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropViewModel;
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel;
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultViewModel;
import com.ralvorio.cashout.tip.ui.TipViewModel;
import com.ralvorio.cashout.tipconfirmation.TipConfirmationViewModel;
import com.ralvorio.cashout.transferout.TransferOutViewModel;
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewModel;
import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase;
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipViewModel;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars;
import com.ralvorio.configvars.cashout.TipCalculationConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.GoPassDebugConfig;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder for the cash-out dependency wiring. All the work is done by the nested component
 * implementation.
 */
public final class DaggerCashOutInternalComponent {
  /**
   * Supplies the cash-out screens with objects built from the eight data, domain and config
   * components it holds, and from static module provider methods. Plain accessors below build new
   * objects on every call. The overridden Factory getters instead read a stored provider.
   */
  public static final class CashOutInternalComponentImpl implements CashOutInternalComponent {

    /**
     * Each provider field backs exactly one Factory getter below. Because Provider is used without
     * a type argument, get() returns Object and the getter has to cast it. If a field is still
     * null when its getter runs, the call throws NullPointerException.
     */
    Provider factoryProvider10;

    Provider factoryProvider12;

    Provider factoryProvider14;

    Provider factoryProvider15;

    Provider factoryProvider19;

    Provider factoryProvider23;

    Provider factoryProvider24;

    Provider factoryProvider25;

    Provider factoryProvider26;

    Provider factoryProvider27;

    Provider factoryProvider32;

    Provider factoryProvider34;

    Provider factoryProvider36;

    Provider factoryProvider38;

    Provider factoryProvider39;

    Provider factoryProvider4;

    Provider factoryProvider41;

    Provider factoryProvider42;

    Provider factoryProvider44;

    Provider factoryProvider5;

    Provider factoryProvider7;

    Provider factoryProvider2;

    Provider factoryProvider21;

    /**
     * These component references are final and are the only source of repositories, data sources
     * and config vars here. Results are requested again on every call and never stored, so any
     * sharing depends on what each component returns.
     */
    private final DomainHomeComponent domainHomeComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final HomeDataComponent homeDataComponent;

    private final ProductDataComponent productDataComponent;

    private final AppDataComponent appDataComponent;

    private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private final CashoutDataComponent cashoutDataComponent;

    private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

    /**
     * Builds a new GoPassConfigVars on every call, around the user model prefs from the core
     * module. Two callers never receive the same instance from this method.
     */
    public GoPassConfigVars goPassConfigVars() {
      return new GoPassConfigVars(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    /**
     * Builds a new repository on every call, with its own GoPassConfigVars. Any state the
     * repository holds is therefore not shared between callers of this method.
     */
    public GoPassSubscriptionInfoRepository goPassSubscriptionInfoRepository() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      GoPassConfigVars configVars = goPassConfigVars();
      GoPassDebugConfig debugConfig = cashoutDataComponent.getGoPassDebugConfig();
      Preconditions.checkNotNullFromComponent(debugConfig);
      ClockProvider clockProvider = CashOutModule_ProvideClockProviderFactory.provideClockProvider();
      RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return new GoPassSubscriptionInfoRepository(homeRepository, configVars, debugConfig, clockProvider, ralvorioAccountDataSource, userModelPrefs);
    }

    /**
     * Gets its own repository and config vars from the calls above. It does not share them with
     * the warning use case built below.
     */
    public GoPassUnEnrollmentUseCaseImpl goPassUnEnrollmentUseCaseImpl() {
      return new GoPassUnEnrollmentUseCaseImpl(subscriptionApi(), goPassConfigVars(), goPassSubscriptionInfoRepository(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), CashOutModule_ProvideCoroutineScopeFactory.provideCoroutineScope());
    }

    /**
     * Built independently of the un-enrollment use case, so the two hold separate repository and
     * config var instances.
     */
    public GoPassUnEnrollmentWarningUseCaseImpl goPassUnEnrollmentWarningUseCaseImpl() {
      return new GoPassUnEnrollmentWarningUseCaseImpl(goPassConfigVars(), goPassSubscriptionInfoRepository(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), CashOutModule_ProvideClockProviderFactory.provideClockProvider(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    /**
     * Combines repositories from three different components: home, earned-in payroll and bank
     * orchestration. Each one is requested fresh on every call.
     */
    public GetValuePropBulletOverrideUseCaseImpl getValuePropBulletOverrideUseCaseImpl() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvoRioPayrollRepository ralvoRioPayrollRepository = ralvoRioPayrollDataComponent.getRalvoRioPayrollRepository();
      Preconditions.checkNotNullFromComponent(ralvoRioPayrollRepository);
      BankOrchestrationExternalRepository bankOrchestrationExternalRepository = bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
      Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
      return new GetValuePropBulletOverrideUseCaseImpl(homeRepository, ralvoRioPayrollRepository, bankOrchestrationExternalRepository);
    }

    public IsDepositAccountPendingUseCaseImpl isDepositAccountPendingUseCaseImpl() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      return new IsDepositAccountPendingUseCaseImpl(homeRepository);
    }

    /**
     * The only input here is SubscriptionV2ConfigVars. No move-money config is passed to this use
     * case.
     */
    public IsMoveMoneyRedesignEnabledUseCase isMoveMoneyRedesignEnabledUseCase() {
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      return new IsMoveMoneyRedesignEnabledUseCase(subscriptionV2ConfigVars);
    }

    /**
     * Calls isSubscriptionV2EnabledUseCase() itself, so the use case it receives is obtained
     * separately from any caller's own copy.
     */
    public IsRecurringTOEnabledUseCase isRecurringTOEnabledUseCase() {
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      IsSubscriptionV2EnabledUseCase subscriptionV2EnabledUseCase = isSubscriptionV2EnabledUseCase();
      return new IsRecurringTOEnabledUseCase(subscriptionV2ConfigVars, multiProductConfigVars, subscriptionV2EnabledUseCase);
    }

    /**
     * Returns the config component's instance as-is, with no wrapping. Callers share whatever that
     * component hands out.
     */
    @Override
    public TipCalculationConfigVars getTipCalculationConfigVars() {
      TipCalculationConfigVars tipCalculationConfigVars = libConfigVarsComponent.getTipCalculationConfigVars();
      Preconditions.checkNotNullFromComponent(tipCalculationConfigVars);
      return tipCalculationConfigVars;
    }

    /**
     * Same pass-through as the tip config getter above.
     */
    @Override
    public PIFChainCalculationConfigVars getPifChainCalculationConfigVars() {
      PIFChainCalculationConfigVars pifChainCalculationConfigVars = libConfigVarsComponent.getPifChainCalculationConfigVars();
      Preconditions.checkNotNullFromComponent(pifChainCalculationConfigVars);
      return pifChainCalculationConfigVars;
    }

    /**
     * The Factory getters below hand out factories, not view models. Runtime arguments are
     * supplied later, when the factory creates the view model. A provider wired to the wrong
     * factory type fails here with ClassCastException, not at compile time.
     */
    @Override
    public RegularCashOutWheelViewModel.Factory getRegularCashOutWheelViewModelFactory() {
      return (RegularCashOutWheelViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public TipConfirmationViewModel.Factory getTipConfirmationViewModelFactory() {
      return (TipConfirmationViewModel.Factory) factoryProvider42.get();
    }

    @Override
    public NestTipDialViewModel.Factory getNestTipDialViewModelFactory() {
      return (NestTipDialViewModel.Factory) factoryProvider41.get();
    }

    @Override
    public OneClickCashOutV3ViewModel.Factory getOneClickCashOutV3ViewModelFactory() {
      return (OneClickCashOutV3ViewModel.Factory) factoryProvider7.get();
    }

    @Override
    public TipDialNoDefaultViewModel.Factory getTipDialNoDefaultViewModelFactory() {
      return (TipDialNoDefaultViewModel.Factory) factoryProvider39.get();
    }

    @Override
    public TipViewModel.Factory getTipViewModelFactory() {
      return (TipViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public PifCurrencyViewModel.Factory getPifCurrencyViewModelFactory() {
      return (PifCurrencyViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public QuorumCampaignExplainerViewModel.Factory getQuorumCampaignExplainerViewModelFactory() {
      return (QuorumCampaignExplainerViewModel.Factory) factoryProvider36.get();
    }

    @Override
    public NoTipDefaultsV2ViewModel.Factory getNoTipDefaultsV2ViewModel() {
      return (NoTipDefaultsV2ViewModel.Factory) factoryProvider38.get();
    }

    /**
     * Unlike its neighbours, this getter hands out a factory for an analytics tracker, not for a
     * view model.
     */
    @Override
    public OneClickCashOutV3AnalyticsTracker.Factory getOneClickCashOutV3AnalyticsTrackerFactory(
        ) {
      return (OneClickCashOutV3AnalyticsTracker.Factory) factoryProvider44.get();
    }

    @Override
    public NoTipDefaultViewModel.Factory getNoTipDefaultViewModel() {
      return (NoTipDefaultViewModel.Factory) factoryProvider34.get();
    }

    @Override
    public NoFundsAvailableBottomSheetViewModel.Factory getNoFundsBottomSheetViewModelFactory() {
      return (NoFundsAvailableBottomSheetViewModel.Factory) factoryProvider12.get();
    }

    @Override
    public SubscriptionValuePropViewModel.Factory getSubscriptionValuePropViewModelFactory() {
      return (SubscriptionValuePropViewModel.Factory) factoryProvider23.get();
    }

    @Override
    public TieredLsFeeBottomTableSheetViewModel.Factory getTieredLsFeeViewModelFactory() {
      return (TieredLsFeeBottomTableSheetViewModel.Factory) factoryProvider10.get();
    }

    @Override
    public TransferDetailsViewModel.Factory getTransferDetailsViewModelFactory() {
      return (TransferDetailsViewModel.Factory) factoryProvider26.get();
    }

    @Override
    public WhyTipViewModel.Factory getWhyTipViewModelFactory() {
      return (WhyTipViewModel.Factory) factoryProvider27.get();
    }

    @Override
    public SubscriptionResultViewModel.Factory getSubscriptionResultViewModelFactory() {
      return (SubscriptionResultViewModel.Factory) factoryProvider24.get();
    }

    @Override
    public RescheduleDebitViewModel.Factory getRescheduleDebitViewModelFactory() {
      return (RescheduleDebitViewModel.Factory) factoryProvider25.get();
    }

    @Override
    public SelectTransferSpeedViewModel.Factory getSelectTransferSpeedViewModel() {
      return (SelectTransferSpeedViewModel.Factory) factoryProvider32.get();
    }

    @Override
    public TransferOutSuccessViewModel.Factory getTransferOutSuccessViewModel() {
      return (TransferOutSuccessViewModel.Factory) factoryProvider19.get();
    }

    @Override
    public TransferSpeedViewModel.Factory getTransferSpeedViewModel() {
      return (TransferSpeedViewModel.Factory) factoryProvider15.get();
    }

    @Override
    public TransferOutViewModel.Factory getTransferOutViewModelFactory() {
      return (TransferOutViewModel.Factory) factoryProvider14.get();
    }

    /**
     * Returns a finished view model instead of a factory, so every dependency is resolved right
     * away and each call yields a new view model.
     */
    @Override
    public PayrollCashOutValuePropViewModel getPayrollCashOutValuePropViewModel() {
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
      Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
      // Analytics are built by a local accessor rather than taken from a component.
      PayrollCashOutValuePropAnalytics analytics = payrollCashOutValuePropAnalytics();
      GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
      Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
      CashOutSharedPrefs cashOutSharedPrefs = CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
      ShouldOpenBankConnectionForCashOutUseCase shouldOpenBankConnectionForCashOutUseCase = cashoutDataComponent.getShouldOpenBankConnectionForCashOutUseCase();
      Preconditions.checkNotNullFromComponent(shouldOpenBankConnectionForCashOutUseCase);
      // Gets a new bullet-override use case, and with it a fresh request for all three
      // repositories.
      GetValuePropBulletOverrideUseCaseImpl valuePropBulletOverrideUseCaseImpl = getValuePropBulletOverrideUseCaseImpl();
      return new PayrollCashOutValuePropViewModel(multiProductConfigVars, cashOutPayrollConfig, analytics, getCashoutPayrollStateUseCase, cashOutSharedPrefs, shouldOpenBankConnectionForCashOutUseCase, valuePropBulletOverrideUseCaseImpl);
    }

    /**
     * Returns a finished view model, built fresh on every call. Its arguments are gathered one by
     * one and passed in constructor order.
     */
    @Override
    public MoveMoneyViewModel getMoveMoneyViewModel() {
      RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      MoveMoneyConfigVars moveMoneyConfigVars = libConfigVarsComponent.getMoveMoneyConfigVars();
      Preconditions.checkNotNullFromComponent(moveMoneyConfigVars);
      CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
      Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
      // The analytics factory comes from a stored provider, unlike the other dependencies here.
      // The view model receives the factory, not a built analytics object.
      MoveMoneyAnalytics.Factory moveMoneyAnalyticsFactory = (MoveMoneyAnalytics.Factory) factoryProvider21.get();
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource = homeDataComponent.getRalvorioAccountApiDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountApiDataSource);
      BankedEWAConfigVars bankedEwaConfigVars = libConfigVarsComponent.getBankedEwaConfigVars();
      Preconditions.checkNotNullFromComponent(bankedEwaConfigVars);
      DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
      Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
      // Constructed directly with no arguments, so each view model gets its own instance.
      ShouldShowAddEarningsToDepositAccountUseCase shouldShowAddEarningsToDepositAccountUseCase = new ShouldShowAddEarningsToDepositAccountUseCase();
      HomeDataLayerRefactorConfigVars homeDataLayerRefactorConfigVars = libConfigVarsComponent.getHomeDataLayerRefactorConfigVars();
      Preconditions.checkNotNullFromComponent(homeDataLayerRefactorConfigVars);
      // Also constructed directly with no arguments. It is not taken from any component.
      GetMoveMoneyTransferOutEventUseCase getMoveMoneyTransferOutEventUseCase = new GetMoveMoneyTransferOutEventUseCase();
      // Requested again here. isRecurringTOEnabledUseCase() below also requests multi-product
      // config on its own.
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      ProductRepository productRepository = productDataComponent.getProductRepository();
      Preconditions.checkNotNullFromComponent(productRepository);
      AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
      Preconditions.checkNotNullFromComponent(appEventRepo);
      MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
      Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
      // SubscriptionV2ConfigVars is requested three times while building this view model: here,
      // and inside the two use case accessors that follow. Whether those are the same object
      // depends on the config component.
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      // The three flag use cases are built in sequence. The recurring one obtains its own
      // subscription V2 use case rather than reusing the one from the line above.
      IsMoveMoneyRedesignEnabledUseCase moveMoneyRedesignEnabledUseCase = isMoveMoneyRedesignEnabledUseCase();
      IsSubscriptionV2EnabledUseCase subscriptionV2EnabledUseCase = isSubscriptionV2EnabledUseCase();
      IsRecurringTOEnabledUseCase recurringTOEnabledUseCase = isRecurringTOEnabledUseCase();
      IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
      Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
      // The same use case type is also fetched when building the payroll value prop view model.
      // Each fetch is a separate request to the cash-out data component.
      GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
      Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
      EarlyPayFunnelAnalytics earlyPayFunnelAnalytics = earlyPayFunnelAnalytics();
      // Arguments are positional and must stay in the order of the MoveMoneyViewModel
      // constructor's parameters.
      return new MoveMoneyViewModel(ralvorioAccountDataSource, moveMoneyConfigVars, cashOutLinkConfigVars, moveMoneyAnalyticsFactory, trackingManager, homeRepository, ralvorioAccountApiDataSource, bankedEwaConfigVars, ddUpgradeConfig, shouldShowAddEarningsToDepositAccountUseCase, homeDataLayerRefactorConfigVars, getMoveMoneyTransferOutEventUseCase, multiProductConfigVars, productRepository, appEventRepo, minimumCashOutWheelAmountConfigVars, subscriptionV2ConfigVars, moveMoneyRedesignEnabledUseCase, subscriptionV2EnabledUseCase, recurringTOEnabledUseCase, activeRalvoRioPayrollUseCase, getCashoutPayrollStateUseCase, earlyPayFunnelAnalytics);
    }
  }
}
