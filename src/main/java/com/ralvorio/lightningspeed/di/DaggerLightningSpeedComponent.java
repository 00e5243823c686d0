/*
 * Assembles the lightning speed feature's object graph from fourteen dependency components. A
 * Builder collects and null-checks each one, and build() confirms that all fourteen were supplied
 * before it constructs LightningSpeedComponentImpl. The constructor runs initialize and then
 * initialize2. These wrap chosen getters of the components in small Provider classes and pass
 * them, with module factories, into four view model factories. Public getters then return those
 * factories, create a few simpler view models directly, or fill fields of one activity and one
 * fragment. Each wrapper reads its component only when its get() runs.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.cashout.di.CashOutComponent;
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.support.SupportDataComponent;
import com.ralvorio.data.support.SupportUtils;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.lightningspeed.debit.card.ui.E29OnboardingDebitCardViewModel;
import com.ralvorio.lightningspeed.debit.card.ui.E29OnboardingDebitCardViewModel_Factory;
import com.ralvorio.lightningspeed.debit.card.ui.E29OnboardingDebitCardViewModel_Factory_Impl;
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment;
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel;
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel_Factory;
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel_Factory_Impl;
import com.ralvorio.lightningspeed.upgrade.TermsAndConditionsDialogViewModel;
import com.ralvorio.lightningspeed.upsell.LightningSpeedUpsellActivity;
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel_Factory;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel_Factory_Impl;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel_Factory;
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel_Factory_Impl;
import com.ralvorio.lightningspeed.waivedlsfeecongrats.WaivedLsFeeCongratsViewModel;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.ui.util.cardscanner.CardScanner;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Without these suppressions, the raw Provider fields and the casts on their get() results would
 * raise unchecked and raw-type warnings. The two Kotlin entries silence warnings about Java code
 * using Kotlin internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DaggerLightningSpeedComponent {
  // Private, so instances come only through the static builder(). The outer class has no state of
  // its own.
  private DaggerLightningSpeedComponent() {
  }

  // Each call returns a new Builder with every dependency unset, so two callers never share a
  // partly filled builder.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the fourteen dependency components. Setters may be called in any order, and calling a
  // setter again replaces the earlier value. Each setter returns this, so calls can be chained
  // before build().
  public static final class Builder {
    /**
     * Every field starts null and stays null until its setter runs. build() treats a field that is
     * still null as a missing requirement.
     */
    private AccountActivityDataComponent accountActivityDataComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private BankConnectionDataComponent bankConnectionDataComponent;

    private HomeDataComponent homeDataComponent;

    private SupportDataComponent supportDataComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private AppDataComponent appDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private CashOutComponent cashOutComponent;

    private CashoutDataComponent cashoutDataComponent;

    private ProductDataComponent productDataComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException on a null argument, so a null is never
     * stored and later confused with an unset component.
     */
    public Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      this.accountActivityDataComponent = Objects.requireNonNull(accountActivityDataComponent);
      return this;
    }

    /**
     * This component supplies the app event repository, which both the debit card and the unified
     * debit card view model factories receive.
     */
    public Builder appDataComponent(AppDataComponent appDataComponent) {
      this.appDataComponent = Objects.requireNonNull(appDataComponent);
      return this;
    }

    /**
     * This component supplies the step-up endpoint use case. The debit card, E29 onboarding and
     * unified debit card factories share that use case.
     */
    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    /**
     * The bank connection repository from this component reaches the same three debit card
     * factories. Its getter is wrapped at build time but not called until a provider's get() runs.
     */
    public Builder bankConnectionDataComponent(
        BankConnectionDataComponent bankConnectionDataComponent) {
      this.bankConnectionDataComponent = Objects.requireNonNull(bankConnectionDataComponent);
      return this;
    }

    /**
     * Checks all fourteen fields with checkBuilderRequirement, which throws IllegalStateException
     * naming the missing class, so a half-wired component is never returned. The checks run in a
     * fixed order, so the first unset component in that order is the one reported. The builder
     * keeps its fields afterwards, so a second build() returns a separate component built over the
     * same dependency objects.
     */
    public LightningSpeedComponent build() {
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(supportDataComponent, SupportDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      Preconditions.checkBuilderRequirement(cashOutComponent, CashOutComponent.class);
      Preconditions.checkBuilderRequirement(cashoutDataComponent, CashoutDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      // The arguments follow the impl constructor's parameter list, not the setter order. Every
      // parameter has a distinct type, so swapping two of them fails to compile.
      return new LightningSpeedComponentImpl(bankConnectionDataComponent, accountActivityDataComponent, homeDataComponent, supportDataComponent, lightningSpeedDataComponent, appDataComponent, libConfigVarsComponent, libExperimentationServiceComponent, cashOutComponent, cashoutDataComponent, productDataComponent, onboardingDataComponent, rumComponent, authenticationDataComponent);
    }

    /**
     * This component is read in one place only: IsE28EnabledUseCaseProvider calls its
     * isE28EnabledUseCase getter.
     */
    public Builder cashOutComponent(CashOutComponent cashOutComponent) {
      this.cashOutComponent = Objects.requireNonNull(cashOutComponent);
      return this;
    }

    /**
     * Used in two ways: wrapped for the tipless eligibility and payroll state use cases, and kept
     * as a field by the impl so fragment injection can read it later.
     */
    public Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
      this.cashoutDataComponent = Objects.requireNonNull(cashoutDataComponent);
      return this;
    }

    /**
     * Used through providers for the local cache and home repository. It is also read directly by
     * getTocViewModel and by the upsell activity injection.
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * Backs six config wrappers: lightning speed, skip-enroll, transfer-out, dynamic pricing, cash
     * out payroll and cash out link.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      this.libExperimentationServiceComponent = Objects.requireNonNull(libExperimentationServiceComponent);
      return this;
    }

    /**
     * Supplies two separate repositories: the lightning speed repository and the LS upgrade
     * repository.
     */
    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      this.lightningSpeedDataComponent = Objects.requireNonNull(lightningSpeedDataComponent);
      return this;
    }

    /**
     * Supplies the step progress use case, which goes to the debit card and E29 onboarding
     * factories.
     */
    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    /**
     * Its product repository reaches both the LS upgrade and the unified debit card factories
     * through one shared provider.
     */
    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * Only its context rum trace manager factory is read, and only the unified debit card factory
     * receives that provider.
     */
    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    /**
     * Supplies the support utils, which only the LS upgrade bottom sheet factory uses.
     */
    public Builder supportDataComponent(SupportDataComponent supportDataComponent) {
      this.supportDataComponent = Objects.requireNonNull(supportDataComponent);
      return this;
    }
  }

  // Holds one provider field for each dependency edge. The fields are filled once during
  // construction and only read afterwards. They are package-private and raw-typed, so each public
  // factory getter casts the result of get() to the expected Factory interface.
  public static final class LightningSpeedComponentImpl implements LightningSpeedComponent {
    private final LightningSpeedComponentImpl lightningSpeedComponentImpl = this;

    /**
     * Assigned in initialize and read by the factory constructors that follow it there. It is null
     * until the constructor has run that step.
     */
    Provider providesLightningSpeedActionTrackerProvider;

    Provider getBankConnectionRepoProvider;

    Provider getHomeDataSourceLocalCacheProvider;

    Provider getAppEventRepoProvider;

    Provider getLightningSpeedRepositoryProvider;

    Provider getLightningSpeedConfigVarsProvider;

    Provider isE28EnabledUseCaseProvider;

    Provider getGetStepProgressUseCaseProvider;

    Provider getShouldUseStepUpEndpointUseCaseProvider;

    Provider getSkipEnrollLightningSpeedConfigVarsProvider;

    /**
     * Holds the debit card view model's dependency providers. Callers never see it directly,
     * because a DebitCardViewModel_Factory_Impl wraps it and is exposed as
     * DebitCardViewModel.Factory.
     */
    DebitCardViewModel_Factory debitCardViewModelProvider;

    /**
     * An InstanceFactory around a single Factory_Impl, so every get() returns that same object.
     */
    Provider debitCardViewModelFactoryProvider;

    E29OnboardingDebitCardViewModel_Factory e29OnboardingDebitCardViewModelProvider;

    Provider e29OnboardingDebitCardViewModelFactoryProvider;

    Provider getHomeRepositoryProvider;

    Provider getPendingTransferOutActivityDataSourceProvider;

    Provider getSupportUtilsProvider;

    Provider getLsUpgradeRepositoryProvider;

    Provider getTransferOutConfigVarsProvider;

    Provider getDynamicPricingConfigVarsProvider;

    Provider getCashOutPayrollConfigProvider;

    Provider getCashOutLinkConfigVarsProvider;

    Provider isUserEligibleForTiplessCashOutUseCaseProvider;

    Provider getGetCashoutPayrollStateUseCaseProvider;

    Provider getProductRepositoryProvider;

    LsUpgradeBottomSheetViewModel_Factory lsUpgradeBottomSheetViewModelProvider;

    Provider lsUpgradeBottomSheetViewModelFactoryProvider;

    Provider providesUnifiedDebitCardUpsellTrackerProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    UnifiedDebitCardViewModel_Factory unifiedDebitCardViewModelProvider;

    Provider unifiedDebitCardViewModelFactoryProvider;

    /**
     * Only this component and the cashout data one are kept as fields, because the direct getters
     * and the injection helpers read them after construction. The other components survive only
     * inside their provider wrappers.
     */
    private final HomeDataComponent homeDataComponent;

    private final CashoutDataComponent cashoutDataComponent;

    public LightningSpeedComponentImpl(BankConnectionDataComponent bankConnectionDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        HomeDataComponent homeDataComponentParam, SupportDataComponent supportDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        AppDataComponent appDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        CashOutComponent cashOutComponentParam, CashoutDataComponent cashoutDataComponentParam,
        ProductDataComponent productDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam, RumComponent rumComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam) {
      // Assigned before the initializers run. initialize reads the cashout data component through
      // its own parameter, not through this field.
      this.homeDataComponent = homeDataComponentParam;
      this.cashoutDataComponent = cashoutDataComponentParam;

      // initialize must run before initialize2. The LS upgrade factory in initialize2 takes the
      // home, pending transfer-out, support, config, cashout and product providers set in
      // initialize. The unified factory takes the bank connection, lightning speed repository, app
      // event, product and step-up providers from there too. If the order were reversed, those
      // fields would still be null when passed in.
      initialize(bankConnectionDataComponentParam, accountActivityDataComponentParam, homeDataComponentParam, supportDataComponentParam, lightningSpeedDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, libExperimentationServiceComponentParam, cashOutComponentParam, cashoutDataComponentParam, productDataComponentParam, onboardingDataComponentParam, rumComponentParam, authenticationDataComponentParam);

      initialize2(bankConnectionDataComponentParam, accountActivityDataComponentParam, homeDataComponentParam, supportDataComponentParam, lightningSpeedDataComponentParam, appDataComponentParam, libConfigVarsComponentParam, libExperimentationServiceComponentParam, cashOutComponentParam, cashoutDataComponentParam, productDataComponentParam, onboardingDataComponentParam, rumComponentParam, authenticationDataComponentParam);
    }

    /**
     * Builds wrappers for the upstream getters and then the debit card and E29 factories. Every
     * provider is assigned before any factory that takes it. For example, the action tracker set
     * first here is later passed to both factories. The cashoutDataComponent parameter shadows the
     * field of the same name, but both hold the same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BankConnectionDataComponent bankConnectionDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SupportDataComponent supportDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final CashOutComponent cashOutComponentParam, CashoutDataComponent cashoutDataComponent,
        final ProductDataComponent productDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam, RumComponent rumComponent,
        final AuthenticationDataComponent authenticationDataComponentParam) {
      // Built from a shared-prefs repository factory instead of a component getter. This one
      // provider instance is handed to both the debit card and the E29 factories.
      this.providesLightningSpeedActionTrackerProvider = LightningSpeedModule_ProvidesLightningSpeedActionTrackerFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Each wrapper only stores its component here. The getter call and the null check happen on
      // every later get().
      this.getBankConnectionRepoProvider = new GetBankConnectionRepoProvider(bankConnectionDataComponentParam);
      this.getHomeDataSourceLocalCacheProvider = new GetHomeDataSourceLocalCacheProvider(homeDataComponentParam);
      this.getAppEventRepoProvider = new GetAppEventRepoProvider(appDataComponentParam);
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponentParam);
      // This wrapper and the skip-enroll wrapper below read the same config component through
      // different getters.
      this.getLightningSpeedConfigVarsProvider = new GetLightningSpeedConfigVarsProvider(libConfigVarsComponentParam);
      this.isE28EnabledUseCaseProvider = new IsE28EnabledUseCaseProvider(cashOutComponentParam);
      this.getGetStepProgressUseCaseProvider = new GetGetStepProgressUseCaseProvider(onboardingDataComponentParam);
      this.getShouldUseStepUpEndpointUseCaseProvider = new GetShouldUseStepUpEndpointUseCaseProvider(authenticationDataComponentParam);
      this.getSkipEnrollLightningSpeedConfigVarsProvider = new GetSkipEnrollLightningSpeedConfigVarsProvider(libConfigVarsComponentParam);
      // Takes seventeen providers by position. The fields are raw Provider, so the compiler has no
      // element type to check, and swapping two component-backed arguments may only show up when a
      // view model is created. Module factories are made inline with create(), so this factory
      // gets its own provider objects for them instead of sharing fields.
      this.debitCardViewModelProvider = new DebitCardViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), providesLightningSpeedActionTrackerProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), getBankConnectionRepoProvider, LightningSpeedModule_ProvidesAHEncryptAESFactory.create(), getHomeDataSourceLocalCacheProvider, getAppEventRepoProvider, LightningSpeedModule_ProvideLightningSpeedDataModelFactory.create(), getLightningSpeedRepositoryProvider, getLightningSpeedConfigVarsProvider, LightningSpeedModule_ProvideCardUtilsFactory.create(), isE28EnabledUseCaseProvider, getGetStepProgressUseCaseProvider, getShouldUseStepUpEndpointUseCaseProvider);
      // Wraps the factory first in its _Factory_Impl and then in InstanceFactory, so every
      // getDebitCardViewModelFactory() call returns this single object.
      this.debitCardViewModelFactoryProvider = InstanceFactory.create(new DebitCardViewModel_Factory_Impl(debitCardViewModelProvider));
      // Takes thirteen providers. Compared with the debit card factory, it drops the shared-prefs
      // repository, app event, data model, card utils and E28 providers and adds the skip-enroll
      // config provider. It reuses the same bank connection, local cache, lightning speed
      // repository, config, step progress and step-up provider instances.
      this.e29OnboardingDebitCardViewModelProvider = new E29OnboardingDebitCardViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), providesLightningSpeedActionTrackerProvider, CoreModule_ProvideCashoutSharedPrefsFactory.create(), getBankConnectionRepoProvider, LightningSpeedModule_ProvidesAHEncryptAESFactory.create(), getHomeDataSourceLocalCacheProvider, getLightningSpeedRepositoryProvider, getLightningSpeedConfigVarsProvider, getSkipEnrollLightningSpeedConfigVarsProvider, getGetStepProgressUseCaseProvider, getShouldUseStepUpEndpointUseCaseProvider);
      this.e29OnboardingDebitCardViewModelFactoryProvider = InstanceFactory.create(new E29OnboardingDebitCardViewModel_Factory_Impl(e29OnboardingDebitCardViewModelProvider));
      // From here on, initialize prepares providers for the LS upgrade factory built in
      // initialize2. Of these, only the product repository provider also reaches the unified debit
      // card factory.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getPendingTransferOutActivityDataSourceProvider = new GetPendingTransferOutActivityDataSourceProvider(accountActivityDataComponentParam);
      this.getSupportUtilsProvider = new GetSupportUtilsProvider(supportDataComponentParam);
      this.getLsUpgradeRepositoryProvider = new GetLsUpgradeRepositoryProvider(lightningSpeedDataComponentParam);
      this.getTransferOutConfigVarsProvider = new GetTransferOutConfigVarsProvider(libConfigVarsComponentParam);
      this.getDynamicPricingConfigVarsProvider = new GetDynamicPricingConfigVarsProvider(libConfigVarsComponentParam);
      this.getCashOutPayrollConfigProvider = new GetCashOutPayrollConfigProvider(libConfigVarsComponentParam);
      this.getCashOutLinkConfigVarsProvider = new GetCashOutLinkConfigVarsProvider(libConfigVarsComponentParam);
      // Uses the cashoutDataComponent parameter, which is the same object the constructor stored
      // in the field.
      this.isUserEligibleForTiplessCashOutUseCaseProvider = new IsUserEligibleForTiplessCashOutUseCaseProvider(cashoutDataComponent);
      this.getGetCashoutPayrollStateUseCaseProvider = new GetGetCashoutPayrollStateUseCaseProvider(cashoutDataComponent);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
    }

    /**
     * Builds the LS upgrade and unified debit card factories from providers left by initialize,
     * plus two new ones created here. The upsell tracker and trace manager providers are assigned
     * first because the unified factory below takes both.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BankConnectionDataComponent bankConnectionDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SupportDataComponent supportDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final AppDataComponent appDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final CashOutComponent cashOutComponentParam, CashoutDataComponent cashoutDataComponent,
        final ProductDataComponent productDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam, RumComponent rumComponent,
        final AuthenticationDataComponent authenticationDataComponentParam) {
      // Takes fifteen providers. The dynamic pricing fee and label use case module factories are
      // created inline, and the rest come from wrappers set in initialize.
      this.lsUpgradeBottomSheetViewModelProvider = new LsUpgradeBottomSheetViewModel_Factory(getHomeRepositoryProvider, getPendingTransferOutActivityDataSourceProvider, getSupportUtilsProvider, CoreModule_ProvideUserModelPrefsFactory.create(), getLsUpgradeRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getTransferOutConfigVarsProvider, getDynamicPricingConfigVarsProvider, getCashOutPayrollConfigProvider, getCashOutLinkConfigVarsProvider, isUserEligibleForTiplessCashOutUseCaseProvider, LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory.create(), LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory.create(), getGetCashoutPayrollStateUseCaseProvider, getProductRepositoryProvider);
      this.lsUpgradeBottomSheetViewModelFactoryProvider = InstanceFactory.create(new LsUpgradeBottomSheetViewModel_Factory_Impl(lsUpgradeBottomSheetViewModelProvider));
      // Depends only on the tracking manager module factory, not on any dependency component.
      this.providesUnifiedDebitCardUpsellTrackerProvider = LightningSpeedModule_ProvidesUnifiedDebitCardUpsellTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getContextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponent);
      // Takes eleven providers. It shares the bank connection, lightning speed repository, app
      // event, product and step-up provider instances with other factories. It is the only
      // consumer of the upsell tracker and trace manager providers.
      this.unifiedDebitCardViewModelProvider = new UnifiedDebitCardViewModel_Factory(getBankConnectionRepoProvider, getLightningSpeedRepositoryProvider, LightningSpeedModule_ProvidesAHEncryptAESFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), CoreModule_ProvideCashoutSharedPrefsFactory.create(), providesUnifiedDebitCardUpsellTrackerProvider, getAppEventRepoProvider, getProductRepositoryProvider, getShouldUseStepUpEndpointUseCaseProvider, getContextRumTraceManagerFactoryProvider);
      this.unifiedDebitCardViewModelFactoryProvider = InstanceFactory.create(new UnifiedDebitCardViewModel_Factory_Impl(unifiedDebitCardViewModelProvider));
    }

    /**
     * The raw field forces a cast. The same factory object is returned on every call, so callers
     * may hold onto it.
     */
    @Override
    public DebitCardViewModel.Factory getDebitCardViewModelFactory() {
      return (DebitCardViewModel.Factory) debitCardViewModelFactoryProvider.get();
    }

    /**
     * Same pattern: one E29 factory instance is created in initialize and returned on each call.
     */
    @Override
    public E29OnboardingDebitCardViewModel.Factory getE29OnboardingDebitCardViewModelFactory() {
      return (E29OnboardingDebitCardViewModel.Factory) e29OnboardingDebitCardViewModelFactoryProvider.get();
    }

    /**
     * Returns the one LS upgrade factory built in initialize2. Every view model it creates draws
     * fresh values from the providers it holds.
     */
    @Override
    public LsUpgradeBottomSheetViewModel.Factory getLsUpgradeBottomSheetViewModelFactory() {
      return (LsUpgradeBottomSheetViewModel.Factory) lsUpgradeBottomSheetViewModelFactoryProvider.get();
    }

    /**
     * Despite the name, this returns the unified view model's factory, not a view model, and it is
     * the same instance on every call.
     */
    @Override
    public UnifiedDebitCardViewModel.Factory getUnifiedDebitCardViewModel() {
      return (UnifiedDebitCardViewModel.Factory) unifiedDebitCardViewModelFactoryProvider.get();
    }

    /**
     * Not cached: each call builds a new view model. The tracking manager comes from the module's
     * static provide method, not from a provider field.
     */
    @Override
    public WaivedLsFeeCongratsViewModel getWaivedLsFeeCongratsViewModel() {
      return new WaivedLsFeeCongratsViewModel(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Reads the home repository again on each call. checkNotNullFromComponent throws
     * NullPointerException if the home component returns null, so the dialog view model never
     * receives a null repository.
     */
    @Override
    public TermsAndConditionsDialogViewModel getTocViewModel() {
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      return new TermsAndConditionsDialogViewModel(homeRepository);
    }

    /**
     * Each call asks the module for a text recognizer and the IO dispatcher and builds a card
     * scanner from them. This class caches neither the scanner nor its inputs.
     */
    @Override
    public CardScanner getCardScanner() {
      return LightningSpeedModule_ProvideCardScannerFactory.provideCardScanner(LightningSpeedModule_ProvideTextRecognizerFactory.provideTextRecognizer(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Like the waived-fee view model, a new instance is created per call with the module's
     * tracking manager.
     */
    @Override
    public CardScannerViewModel getCardScannerViewModel() {
      return new CardScannerViewModel(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    /**
     * Both public inject entry points delegate to private helpers that set fields on the given
     * instance and return it.
     */
    @Override
    public void inject(LightningSpeedUpsellActivity activity) {
      injectLightningSpeedUpsellActivity(activity);
    }

    @Override
    public void inject(OnboardDebitCardInputFragment fragment) {
      injectOnboardDebitCardInputFragment(fragment);
    }

    /**
     * Field injection. The toast manager is null-checked before anything is assigned, so if the
     * check throws, neither field of the activity is changed. The tracking manager is set
     * afterwards from the module.
     */
    private LightningSpeedUpsellActivity injectLightningSpeedUpsellActivity(
        LightningSpeedUpsellActivity instance) {
      HomeToastManager homeToastManager = homeDataComponent.getHomeToastManager();
      Preconditions.checkNotNullFromComponent(homeToastManager);
      instance.homeToastManager = homeToastManager;
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Copies the launch-view-completed value from the cashout data component into the fragment
     * field as returned, with no null check.
     */
    private OnboardDebitCardInputFragment injectOnboardDebitCardInputFragment(
        OnboardDebitCardInputFragment instance) {
      instance.launchViewCompleted = cashoutDataComponent.getLaunchViewCompleted();
      return instance;
    }

    /**
     * Each wrapper from here on stores one component. On every get() it calls one getter, rejects
     * a null result with checkNotNullFromComponent, which throws NullPointerException, and returns
     * the value. No result is cached, so any reuse of instances depends on the upstream component.
     */
    public static final class GetAppEventRepoProvider implements Provider<AppEventRepository> {
      private final AppDataComponent appDataComponent;

      public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
        this.appDataComponent = appDataComponent;
      }

      @Override
      public AppEventRepository get() {
        AppEventRepository appEventRepo = appDataComponent.getAppEventRepo();
        Preconditions.checkNotNullFromComponent(appEventRepo);
        return appEventRepo;
      }
    }

    /**
     * The debit card, E29 and unified debit card factories all share this one wrapper instance.
     */
    public static final class GetBankConnectionRepoProvider implements Provider<BankConnectionRepository> {
      private final BankConnectionDataComponent bankConnectionDataComponent;

      public GetBankConnectionRepoProvider(BankConnectionDataComponent bankConnectionDataComponent) {
        this.bankConnectionDataComponent = bankConnectionDataComponent;
      }

      @Override
      public BankConnectionRepository get() {
        BankConnectionRepository bankConnectionRepo = bankConnectionDataComponent.getBankConnectionRepo();
        Preconditions.checkNotNullFromComponent(bankConnectionRepo);
        return bankConnectionRepo;
      }
    }

    /**
     * Consumed only by the LS upgrade bottom sheet factory.
     */
    public static final class GetCashOutLinkConfigVarsProvider implements Provider<CashOutLinkConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutLinkConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutLinkConfigVars get() {
        CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
        Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
        return cashOutLinkConfigVars;
      }
    }

    /**
     * Returns the payroll config from the config component. Only the LS upgrade factory receives
     * this provider.
     */
    public static final class GetCashOutPayrollConfigProvider implements Provider<CashOutPayrollConfig> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCashOutPayrollConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public CashOutPayrollConfig get() {
        CashOutPayrollConfig cashOutPayrollConfig = libConfigVarsComponent.getCashOutPayrollConfig();
        Preconditions.checkNotNullFromComponent(cashOutPayrollConfig);
        return cashOutPayrollConfig;
      }
    }

    /**
     * Returns a factory of trace managers, not a trace manager. Only the unified debit card
     * factory holds this provider.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider<ContextRumTraceManager.Factory> {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory contextRumTraceManagerFactory = rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(contextRumTraceManagerFactory);
        return contextRumTraceManagerFactory;
      }
    }

    /**
     * Feeds the LS upgrade factory alongside the dynamic pricing fee and label module factories.
     */
    public static final class GetDynamicPricingConfigVarsProvider implements Provider<DynamicPricingConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDynamicPricingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DynamicPricingConfigVars get() {
        DynamicPricingConfigVars dynamicPricingConfigVars = libConfigVarsComponent.getDynamicPricingConfigVars();
        Preconditions.checkNotNullFromComponent(dynamicPricingConfigVars);
        return dynamicPricingConfigVars;
      }
    }

    /**
     * Reads the payroll state use case from the cashout data component for the LS upgrade factory.
     */
    public static final class GetGetCashoutPayrollStateUseCaseProvider implements Provider<GetCashoutPayrollStateUseCase> {
      private final CashoutDataComponent cashoutDataComponent;

      public GetGetCashoutPayrollStateUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public GetCashoutPayrollStateUseCase get() {
        GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = cashoutDataComponent.getGetCashoutPayrollStateUseCase();
        Preconditions.checkNotNullFromComponent(getCashoutPayrollStateUseCase);
        return getCashoutPayrollStateUseCase;
      }
    }

    /**
     * The step progress use case returned here is shared by the debit card and E29 factories.
     */
    public static final class GetGetStepProgressUseCaseProvider implements Provider<GetStepProgressUseCase> {
      private final OnboardingDataComponent onboardingDataComponent;

      public GetGetStepProgressUseCaseProvider(OnboardingDataComponent onboardingDataComponent) {
        this.onboardingDataComponent = onboardingDataComponent;
      }

      @Override
      public GetStepProgressUseCase get() {
        GetStepProgressUseCase getStepProgressUseCase = onboardingDataComponent.getGetStepProgressUseCase();
        Preconditions.checkNotNullFromComponent(getStepProgressUseCase);
        return getStepProgressUseCase;
      }
    }

    /**
     * Calls the home component's getLocalCache getter, which returns the type
     * HomeDataSourceLocalCache.
     */
    public static final class GetHomeDataSourceLocalCacheProvider implements Provider<HomeDataSourceLocalCache> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceLocalCacheProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeDataSourceLocalCache get() {
        HomeDataSourceLocalCache localCache = homeDataComponent.getLocalCache();
        Preconditions.checkNotNullFromComponent(localCache);
        return localCache;
      }
    }

    /**
     * Backs the LS upgrade factory. getTocViewModel reads the same getter directly instead of
     * going through this provider.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * The debit card and E29 factories share this provider.
     */
    public static final class GetLightningSpeedConfigVarsProvider implements Provider<LightningSpeedConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetLightningSpeedConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public LightningSpeedConfigVars get() {
        LightningSpeedConfigVars lightningSpeedConfigVars = libConfigVarsComponent.getLightningSpeedConfigVars();
        Preconditions.checkNotNullFromComponent(lightningSpeedConfigVars);
        return lightningSpeedConfigVars;
      }
    }

    /**
     * The debit card, E29 and unified factories share this provider.
     */
    public static final class GetLightningSpeedRepositoryProvider implements Provider<LightningSpeedRepository> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetLightningSpeedRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public LightningSpeedRepository get() {
        LightningSpeedRepository lightningSpeedRepository = lightningSpeedDataComponent.getLightningSpeedRepository();
        Preconditions.checkNotNullFromComponent(lightningSpeedRepository);
        return lightningSpeedRepository;
      }
    }

    /**
     * Reads a different getter of the same lightning speed data component that the repository
     * wrapper above uses.
     */
    public static final class GetLsUpgradeRepositoryProvider implements Provider<LsUpgradeRepository> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetLsUpgradeRepositoryProvider(LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent = lightningSpeedDataComponent;
      }

      @Override
      public LsUpgradeRepository get() {
        LsUpgradeRepository lsUpgradeRepository = lightningSpeedDataComponent.getLsUpgradeRepository();
        Preconditions.checkNotNullFromComponent(lsUpgradeRepository);
        return lsUpgradeRepository;
      }
    }

    /**
     * Returns the pending transfer-out data source under its general TransferOutActivityDataSource
     * type.
     */
    public static final class GetPendingTransferOutActivityDataSourceProvider implements Provider<TransferOutActivityDataSource> {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetPendingTransferOutActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public TransferOutActivityDataSource get() {
        TransferOutActivityDataSource pendingTransferOutActivityDataSource = accountActivityDataComponent.getPendingTransferOutActivityDataSource();
        Preconditions.checkNotNullFromComponent(pendingTransferOutActivityDataSource);
        return pendingTransferOutActivityDataSource;
      }
    }

    /**
     * The LS upgrade and unified debit card factories share this provider.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }

    /**
     * This one instance is passed to the debit card, E29 and unified debit card factories.
     */
    public static final class GetShouldUseStepUpEndpointUseCaseProvider implements Provider<ShouldUseStepUpEndpointUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetShouldUseStepUpEndpointUseCaseProvider(
          AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public ShouldUseStepUpEndpointUseCase get() {
        ShouldUseStepUpEndpointUseCase shouldUseStepUpEndpointUseCase = authenticationDataComponent.getShouldUseStepUpEndpointUseCase();
        Preconditions.checkNotNullFromComponent(shouldUseStepUpEndpointUseCase);
        return shouldUseStepUpEndpointUseCase;
      }
    }

    /**
     * Only the E29 onboarding factory receives this provider.
     */
    public static final class GetSkipEnrollLightningSpeedConfigVarsProvider implements Provider<SkipEnrollLightningSpeedConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetSkipEnrollLightningSpeedConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public SkipEnrollLightningSpeedConfigVars get() {
        SkipEnrollLightningSpeedConfigVars skipEnrollLightningSpeedConfigVars = libConfigVarsComponent.getSkipEnrollLightningSpeedConfigVars();
        Preconditions.checkNotNullFromComponent(skipEnrollLightningSpeedConfigVars);
        return skipEnrollLightningSpeedConfigVars;
      }
    }

    /**
     * Returns the support utils. Only the LS upgrade factory uses this provider.
     */
    public static final class GetSupportUtilsProvider implements Provider<SupportUtils> {
      private final SupportDataComponent supportDataComponent;

      public GetSupportUtilsProvider(SupportDataComponent supportDataComponent) {
        this.supportDataComponent = supportDataComponent;
      }

      @Override
      public SupportUtils get() {
        SupportUtils supportUtils = supportDataComponent.getSupportUtils();
        Preconditions.checkNotNullFromComponent(supportUtils);
        return supportUtils;
      }
    }

    /**
     * Returns the transfer-out config vars, which only the LS upgrade factory receives.
     */
    public static final class GetTransferOutConfigVarsProvider implements Provider<TransferOutConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetTransferOutConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public TransferOutConfigVars get() {
        TransferOutConfigVars transferOutConfigVars = libConfigVarsComponent.getTransferOutConfigVars();
        Preconditions.checkNotNullFromComponent(transferOutConfigVars);
        return transferOutConfigVars;
      }
    }

    /**
     * Calls the cash out component's isE28EnabledUseCase getter and returns the result as an
     * IsE28DebitCardInputEnabledUseCase. Only the debit card factory receives this provider.
     */
    public static final class IsE28EnabledUseCaseProvider implements Provider<IsE28DebitCardInputEnabledUseCase> {
      private final CashOutComponent cashOutComponent;

      public IsE28EnabledUseCaseProvider(CashOutComponent cashOutComponent) {
        this.cashOutComponent = cashOutComponent;
      }

      @Override
      public IsE28DebitCardInputEnabledUseCase get() {
        IsE28DebitCardInputEnabledUseCase e28EnabledUseCase = cashOutComponent.isE28EnabledUseCase();
        Preconditions.checkNotNullFromComponent(e28EnabledUseCase);
        return e28EnabledUseCase;
      }
    }

    public static final class IsUserEligibleForTiplessCashOutUseCaseProvider implements Provider<IsUserEligibleForTiplessCashOutUseCase> {
      private final CashoutDataComponent cashoutDataComponent;

      public IsUserEligibleForTiplessCashOutUseCaseProvider(CashoutDataComponent cashoutDataComponent) {
        this.cashoutDataComponent = cashoutDataComponent;
      }

      @Override
      public IsUserEligibleForTiplessCashOutUseCase get() {
        // Unlike the other wrappers, this returns the upstream value with no null check, so a null
        // from the cashout data component is passed on to the LS upgrade factory's consumer.
        return cashoutDataComponent.getIsUserEligibleForTiplessCashOutUseCase();
      }
    }
  }
}
