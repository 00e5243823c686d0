/*
 * Wires the unified pay router feature's objects together with Dagger. A builder collects eight
 * parent components, and the component implementation turns their getters into providers for
 * view-model factories, use cases, config vars and a RUM tracker. Construction runs initialize and
 * then initialize2, which link providers into chains. For example, the early-pay enable view model
 * factory draws on the velocity use case, which in turn draws on the bank orchestration connection
 * use cases, the flow batch updater, config vars, a UTC clock and strings. Accessor methods either
 * return a factory built once at construction or build their result on each call from
 * parent-component getters, null-checking each one. The RUM tracker and UTC clock are memoized per
 * component instance, so every consumer within one component shares them.
 */
package com.ralvorio.unifiedpayrouter.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.unifiedpayrouter.di.UnifiedPayRouterDataComponent;
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import com.ralvorio.platform.services.rum.ContextRumActionManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivity;
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivityViewModel;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardViewModel;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardViewModel_Factory;
import com.ralvorio.unifiedpayrouter.dashboard.DashboardViewModel_Factory_Impl;
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableViewModel;
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableViewModel_Factory;
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableViewModel_Factory_Impl;
import com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel;
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider;
import com.ralvorio.unifiedpayrouter.shared.ReleaseErrorMessageProviderImpl;
import com.ralvorio.unifiedpayrouter.shared.ReleaseErrorMessageProviderImpl_Factory;
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionViewModel;
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionViewModel_Factory;
import com.ralvorio.unifiedpayrouter.speedselection.SpeedSelectionViewModel_Factory_Impl;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds only the static builder entry point and the nested types; the private constructor keeps
 * the class itself from being instantiated.
 */
public final class DaggerUnifiedPayRouterComponent {
  private DaggerUnifiedPayRouterComponent() {
  }

  /**
   * Returns a new builder on each call, so separate callers never share or overwrite each other's
   * parent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the parent components through setters in any order; build() refuses to proceed unless
   * all eight have been set, and calling a setter twice simply keeps the last value.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build() relies on null meaning "not set", which is why the
     * setters reject null arguments.
     */
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

    private CardDataComponent cardDataComponent;

    private GraphQlComponent graphQlComponent;

    private BankOrchestrationDataComponent bankOrchestrationDataComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private RumComponent rumComponent;

    /**
     * Private so that a builder can only be obtained through
     * DaggerUnifiedPayRouterComponent.builder().
     */
    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Calling getClass() on the argument throws NullPointerException at once for a null parent,
      // so a null never reaches the field and build() can treat a null field as unset.
      coreComponent.getClass();
      this.coreComponent=coreComponent;
      // Returns this so setters can be chained before build().
      return this;
    }

    /**
     * This parent feeds the early-pay, unified pay router and external document config vars used
     * below.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent=libConfigVarsComponent;
      return this;
    }

    /**
     * This parent supplies most of the feature data: the router repo, bank icons, card state, card
     * config, strings, onboarding pages and the enrollment use cases.
     */
    public Builder unifiedPayRouterDataComponent(
        UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
      unifiedPayRouterDataComponent.getClass();
      this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      return this;
    }

    /**
     * Used only during construction, to source the card data source handed to the dashboard view
     * model factory.
     */
    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      cardDataComponent.getClass();
      this.cardDataComponent=cardDataComponent;
      return this;
    }

    public Builder graphQlComponent(GraphQlComponent graphQlComponent) {
      graphQlComponent.getClass();
      this.graphQlComponent=graphQlComponent;
      return this;
    }

    /**
     * Feeds the primary-connection and promote-connection use cases and the external bank
     * orchestration repository.
     */
    public Builder bankOrchestrationDataComponent(
        BankOrchestrationDataComponent bankOrchestrationDataComponent) {
      bankOrchestrationDataComponent.getClass();
      this.bankOrchestrationDataComponent=bankOrchestrationDataComponent;
      return this;
    }

    /**
     * Used only during construction, for the lightning speed repository behind the debit-card
     * verification use case.
     */
    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      lightningSpeedDataComponent.getClass();
      this.lightningSpeedDataComponent=lightningSpeedDataComponent;
      return this;
    }

    /**
     * Supplies the two RUM manager factories from which the shared tracker is built in initialize.
     */
    public Builder rumComponent(RumComponent rumComponent) {
      rumComponent.getClass();
      this.rumComponent=rumComponent;
      return this;
    }

    /**
     * Checks the eight parents in a fixed order; the first missing one makes
     * checkBuilderRequirement throw IllegalStateException naming that class, and no component is
     * constructed. For example, setting every parent except rumComponent fails only at the last
     * check.
     */
    public UnifiedPayRouterComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(unifiedPayRouterDataComponent, UnifiedPayRouterDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(graphQlComponent, GraphQlComponent.class);
      Preconditions.checkBuilderRequirement(bankOrchestrationDataComponent, BankOrchestrationDataComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      // Each build() call makes a new component with its own memoized tracker and clock, so two
      // components built from the same parents do not share those objects.
      return new UnifiedPayRouterComponentImpl(coreComponent, libConfigVarsComponent, unifiedPayRouterDataComponent, cardDataComponent, graphQlComponent, bankOrchestrationDataComponent, lightningSpeedDataComponent, rumComponent);
    }
  }

  /**
   * Implements the feature component; once the constructor returns, every provider field is set
   * and never reassigned, so the accessors below only read them.
   */
  public static final class UnifiedPayRouterComponentImpl implements UnifiedPayRouterComponent {
    private final UnifiedPayRouterComponentImpl unifiedPayRouterComponentImpl=this;

    /**
     * Only four parents are kept as fields because the accessors need them after construction; the
     * card, lightning speed and RUM parents are captured only inside provider adapters built
     * during construction.
     */
    private final CoreComponent coreComponent;

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

    private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

    /**
     * Provider fields use the raw type, so accessors must cast what get() returns; a mismatched
     * type would surface as ClassCastException at the accessor call rather than at construction.
     */
    Provider getUnifiedPayRouterRepoProvider;

    Provider getBankIconRepositoryProvider;

    Provider getGetRalvoRioCardStateUseCaseProvider;

    Provider getCardConfigRepositoryProvider;

    /**
     * Builds the dashboard use case from the repo, bank icon, card state and card config
     * providers; it is shared by the dashboard view model factory and the register-new-bank-flows
     * provider.
     */
    Provider provideGetUPRDashboardUseCase$feature_unified_pay_router_releaseProvider;

    Provider getUprStringProvider;

    Provider getEarlyPayConfigVarsProvider;

    Provider provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseProvider;

    Provider getContextProvider;

    /**
     * Feeds only the dashboard view model factory; errorMessageProvider() constructs its own
     * instance instead of reading this provider.
     */
    Provider releaseErrorMessageProviderImplProvider;

    Provider getCardCardDataSourceProvider;

    Provider getContextRumActionManagerFactoryProvider;

    Provider getContextRumTraceManagerFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the tracker and every later get() returns
     * that same object; the dashboard, onboarding and activity factories and
     * unifiedPayRouterRumTracker() therefore all share one tracker per component.
     */
    Provider provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider;

    /**
     * Holds the nine providers the dashboard view model needs; the DashboardViewModel_Factory_Impl
     * wrapped in factoryProvider is built around it.
     */
    DashboardViewModel_Factory dashboardViewModelProvider;

    /**
     * InstanceFactory around one object created at construction, so getDashboardViewModelFactory()
     * returns the same factory instance on every call.
     */
    Provider factoryProvider;

    SpeedSelectionViewModel_Factory speedSelectionViewModelProvider;

    Provider factoryProvider2;

    Provider getGetPrimaryConnectionUseCaseProvider;

    Provider getPromoteBankConnectionUseCaseProvider;

    /**
     * Combines the primary-connection lookup and promotion use cases; it is read only by the
     * early-pay velocity provider.
     */
    Provider provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseProvider;

    Provider provideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseProvider;

    /**
     * Memoized through DoubleCheck, so the velocity use case always sees the same clock within one
     * component.
     */
    Provider provideUtcClockProvider;

    /**
     * Built in initialize but read only in initialize2, which is one reason initialize must run
     * first.
     */
    Provider provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseProvider;

    Provider getLightningSpeedRepositoryProvider;

    Provider provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseProvider;

    EarlyPayEnableViewModel_Factory earlyPayEnableViewModelProvider;

    Provider factoryProvider3;

    /**
     * The four kept parents are assigned before the initialize calls because initialize reads
     * those fields rather than its parameters. Moving the assignments after the calls would store
     * null inside the provider adapters, and the failure would appear only later, when some
     * provider's get() runs.
     */
    public UnifiedPayRouterComponentImpl(CoreComponent coreComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        CardDataComponent cardDataComponentParam, GraphQlComponent graphQlComponentParam,
        BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        RumComponent rumComponentParam) {
      this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponentParam;
      this.bankOrchestrationDataComponent=bankOrchestrationDataComponentParam;
      this.coreComponent=coreComponentParam;
      this.libConfigVarsComponent=libConfigVarsComponentParam;
      initialize(coreComponentParam, libConfigVarsComponentParam, unifiedPayRouterDataComponentParam, cardDataComponentParam, graphQlComponentParam, bankOrchestrationDataComponentParam, lightningSpeedDataComponentParam, rumComponentParam);
      // initialize2 reads the velocity and string providers set in initialize, so these two calls
      // must stay in this order.
      initialize2(coreComponentParam, libConfigVarsComponentParam, unifiedPayRouterDataComponentParam, cardDataComponentParam, graphQlComponentParam, bankOrchestrationDataComponentParam, lightningSpeedDataComponentParam, rumComponentParam);
    }

    /**
     * Sets providers in dependency order: each create or constructor call takes providers assigned
     * on earlier lines, so reordering these lines could pass a null provider into a chain.
     */
    private void initialize(final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        final CardDataComponent cardDataComponentParam, final GraphQlComponent graphQlComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final RumComponent rumComponentParam) {
      // The adapters defer each parent getter until get() is called, so nothing is fetched from
      // the data component while the component is being constructed.
      this.getUnifiedPayRouterRepoProvider = new GetUnifiedPayRouterRepoProvider(unifiedPayRouterDataComponent);
      this.getBankIconRepositoryProvider = new GetBankIconRepositoryProvider(unifiedPayRouterDataComponent);
      this.getGetRalvoRioCardStateUseCaseProvider = new GetGetRalvoRioCardStateUseCaseProvider(unifiedPayRouterDataComponent);
      this.getCardConfigRepositoryProvider = new GetCardConfigRepositoryProvider(unifiedPayRouterDataComponent);
      // Wires all four adapters above into the dashboard use case; later chains reuse this
      // provider rather than rebuilding it.
      this.provideGetUPRDashboardUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory.create(getUnifiedPayRouterRepoProvider, getBankIconRepositoryProvider, getGetRalvoRioCardStateUseCaseProvider, getCardConfigRepositoryProvider);
      this.getUprStringProvider = new GetUprStringProviderProvider(unifiedPayRouterDataComponent);
      this.getEarlyPayConfigVarsProvider = new GetEarlyPayConfigVarsProvider(libConfigVarsComponent);
      // Depends on the dashboard use case provider, so this line must follow the previous one.
      this.provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseFactory.create(getUnifiedPayRouterRepoProvider, provideGetUPRDashboardUseCase$feature_unified_pay_router_releaseProvider);
      this.getContextProvider = new GetContextProvider(coreComponent);
      // Fed by the context adapter, which reads the core component's context each time its get()
      // is called.
      this.releaseErrorMessageProviderImplProvider = new ReleaseErrorMessageProviderImpl_Factory(getContextProvider);
      this.getCardCardDataSourceProvider = new GetCardCardDataSourceProvider(cardDataComponentParam);
      this.getContextRumActionManagerFactoryProvider = new GetContextRumActionManagerFactoryProvider(rumComponentParam);
      this.getContextRumTraceManagerFactoryProvider = new GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      this.provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider = DoubleCheck.provider(BindingModule_ProvideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseFactory.create(getContextRumActionManagerFactoryProvider, getContextRumTraceManagerFactoryProvider));
      // The bolt-action and active-account-id use cases come from zero-argument create() calls
      // because they need no parent dependency; the other seven arguments are providers set on
      // earlier lines.
      this.dashboardViewModelProvider = new DashboardViewModel_Factory(provideGetUPRDashboardUseCase$feature_unified_pay_router_releaseProvider, getUprStringProvider, getEarlyPayConfigVarsProvider, BindingModule_ProvideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_releaseFactory.create(), BindingModule_ProvideFindActiveEarlyPayAccountIdUseCase$feature_unified_pay_router_releaseFactory.create(), provideRegisterNewBankFlowsUseCase$feature_unified_pay_router_releaseProvider, releaseErrorMessageProviderImplProvider, getCardCardDataSourceProvider, provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider);
      this.factoryProvider = InstanceFactory.create(new DashboardViewModel_Factory_Impl(dashboardViewModelProvider));
      // The speed selection view model takes no dependencies, so create() needs no arguments.
      this.speedSelectionViewModelProvider = SpeedSelectionViewModel_Factory.create();
      this.factoryProvider2 = InstanceFactory.create(new SpeedSelectionViewModel_Factory_Impl(speedSelectionViewModelProvider));
      this.getGetPrimaryConnectionUseCaseProvider = new GetGetPrimaryConnectionUseCaseProvider(bankOrchestrationDataComponent);
      this.getPromoteBankConnectionUseCaseProvider = new GetPromoteBankConnectionUseCaseProvider(bankOrchestrationDataComponent);
      this.provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseFactory.create(getGetPrimaryConnectionUseCaseProvider, getPromoteBankConnectionUseCaseProvider);
      // Only the velocity chain reads this provider; batchUpdateFlowsUseCase() bypasses it and
      // builds from a freshly fetched repo instead.
      this.provideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory.create(getUnifiedPayRouterRepoProvider);
      this.provideUtcClockProvider = DoubleCheck.provider(UnifiedPayRouterModule_ProvideUtcClockFactory.create());
      // Takes five inputs already set above: the ensure-connection use case, the batch update, the
      // early-pay config vars, the memoized clock and the strings provider.
      this.provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseFactory.create(provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseProvider, provideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseProvider, getEarlyPayConfigVarsProvider, provideUtcClockProvider, getUprStringProvider);
    }

    /**
     * Finishes the early-pay enable chain; it reads the lightning speed parameter directly because
     * that parent is not kept as a field.
     */
    private void initialize2(final CoreComponent coreComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final UnifiedPayRouterDataComponent unifiedPayRouterDataComponentParam,
        final CardDataComponent cardDataComponentParam, final GraphQlComponent graphQlComponentParam,
        final BankOrchestrationDataComponent bankOrchestrationDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final RumComponent rumComponentParam) {
      this.getLightningSpeedRepositoryProvider = new GetLightningSpeedRepositoryProvider(lightningSpeedDataComponentParam);
      this.provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseProvider = BindingModule_ProvideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseFactory.create(getLightningSpeedRepositoryProvider);
      // Combines the velocity use case from initialize with the debit-card check and the strings
      // provider.
      this.earlyPayEnableViewModelProvider = new EarlyPayEnableViewModel_Factory(provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseProvider, provideIsDebitCardVerifiedUseCase$feature_unified_pay_router_releaseProvider, getUprStringProvider);
      this.factoryProvider3 = InstanceFactory.create(new EarlyPayEnableViewModel_Factory_Impl(earlyPayEnableViewModelProvider));
    }

    /**
     * Injects no members into the activity; callers obtain dependencies through the accessor
     * methods below.
     */
    @Override
    public void inject(UnifiedPayRouterActivity unifiedPayRouterActivity) {
    }

    @Override
    public DashboardViewModel.Factory getDashboardViewModelFactory() {
      // Returns the single factory built at construction; the cast is needed because the field is
      // a raw Provider.
      return (DashboardViewModel.Factory) factoryProvider.get();
    }

    /**
     * Builds a new onboarding factory on each call, fetching the onboarding-pages and enrollment
     * use cases from the data parent at call time. A null from either getter makes
     * checkNotNullFromComponent throw NullPointerException before the factory is made. Only the
     * tracker is shared across calls.
     */
    @Override
    public OnboardingViewModel.Factory onboardingViewModelFactory() {
      GetUPROnboardingPagesUseCase getUPROnboardingPagesUseCase=unifiedPayRouterDataComponent.getGetUPROnboardingPagesUseCase();
      Preconditions.checkNotNullFromComponent(getUPROnboardingPagesUseCase);
      EnrollUserIntoUPRUseCase enrollUserIntoUPRUseCase=unifiedPayRouterDataComponent.getEnrollUserIntoUPRUseCase();
      Preconditions.checkNotNullFromComponent(enrollUserIntoUPRUseCase);
      return BindingModule_ProvideOnboardingViewModelFactory$feature_unified_pay_router_releaseFactory.provideOnboardingViewModelFactory$feature_unified_pay_router_release(getUPROnboardingPagesUseCase, enrollUserIntoUPRUseCase, (UnifiedPayRouterRumTracker) provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider.get());
    }

    @Override
    public SpeedSelectionViewModel.Factory getSpeedSelectionViewModelFactory() {
      // Returns the speed selection factory built once in initialize.
      return (SpeedSelectionViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Reads the config parent on every call with no caching; a null result throws instead of being
     * returned to the caller.
     */
    @Override
    public UnifiedPayRouterConfigVars unifiedPayRouterConfigVars() {
      UnifiedPayRouterConfigVars result=libConfigVarsComponent.getUnifiedPayRouterConfigVars();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }

    /**
     * Goes to the data parent directly rather than through getUprStringProvider, applying the same
     * null check.
     */
    @Override
    public UPRStringProvider uprStringProvider() {
      UPRStringProvider result=unifiedPayRouterDataComponent.getUprStringProvider();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }

    /**
     * Served only through this accessor; no provider chain in this component consumes the external
     * document config vars.
     */
    @Override
    public ExternalDocumentConfigVars externalDocumentConfigVars() {
      ExternalDocumentConfigVars result=libConfigVarsComponent.getExternalDocumentConfigVars();
      Preconditions.checkNotNullFromComponent(result);
      return result;
    }

    /**
     * Returns the memoized tracker, which is created on the first call through any path that reads
     * this provider.
     */
    @Override
    public UnifiedPayRouterRumTracker unifiedPayRouterRumTracker() {
      return (UnifiedPayRouterRumTracker) provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider.get();
    }

    /**
     * Needs no parent dependency, so it is produced straight from the static provide method on
     * each call.
     */
    @Override
    public ApplyAllocationPercentagesUseCase applyAllocationPercentagesUseCase() {
      return BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory.provideApplyAllocationPercentagesUseCase$feature_unified_pay_router_release();
    }

    @Override
    public GetPercentagesForPercentModeUseCase getPercentagesForPercentModeUseCase() {
      // Supplies its compute use case by calling the compute provide method directly rather than
      // through computeAllocationPercentagesUseCase(); whether the two paths return the same
      // object is up to that provide method.
      return BindingModule_ProvideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_releaseFactory.provideGetPercentagesForPercentModeUseCase$feature_unified_pay_router_release(BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory.provideComputeAllocationPercentagesUseCase$feature_unified_pay_router_release());
    }

    @Override
    public ComputeAllocationPercentagesUseCase computeAllocationPercentagesUseCase() {
      return BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory.provideComputeAllocationPercentagesUseCase$feature_unified_pay_router_release();
    }

    @Override
    public GetPrimaryBankAccountIdUseCase getPrimaryBankAccountIdUseCase() {
      // Fetches the primary-connection use case from the bank orchestration parent at call time
      // and passes it to the account-id provide method.
      GetPrimaryConnectionUseCase getPrimaryConnectionUseCase=bankOrchestrationDataComponent.getGetPrimaryConnectionUseCase();
      Preconditions.checkNotNullFromComponent(getPrimaryConnectionUseCase);
      return BindingModule_ProvideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_releaseFactory.provideGetPrimaryBankAccountIdUseCase$feature_unified_pay_router_release(getPrimaryConnectionUseCase);
    }

    @Override
    public BatchUpdateFlowsUseCase batchUpdateFlowsUseCase() {
      // Fetches the repo fresh and calls the static provide method, bypassing the batch-update
      // provider field built in initialize; both routes end in the same provide method.
      UnifiedPayRouterRepo unifiedPayRouterRepo=unifiedPayRouterDataComponent.getUnifiedPayRouterRepo();
      Preconditions.checkNotNullFromComponent(unifiedPayRouterRepo);
      return BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory.provideBatchUpdateFlowsUseCase$feature_unified_pay_router_release(unifiedPayRouterRepo);
    }

    @Override
    public RedistributeAllocationsUseCase redistributeAllocationsUseCase() {
      return BindingModule_ProvideRedistributeAllocationsUseCase$feature_unified_pay_router_releaseFactory.provideRedistributeAllocationsUseCase$feature_unified_pay_router_release();
    }

    @Override
    public UpdateBankAccountPercentageUseCase updateBankAccountPercentageUseCase() {
      // Composes two use cases, the edit-percentage computer and the percentage applier, each
      // obtained from its own provide method for this call.
      return BindingModule_ProvideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_releaseFactory.provideUpdateBankAccountPercentageUseCase$feature_unified_pay_router_release(BindingModule_ProvideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_releaseFactory.provideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_release(), BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory.provideApplyAllocationPercentagesUseCase$feature_unified_pay_router_release());
    }

    @Override
    public GetUPRDashboardUseCase getUPRDashboardUseCase() {
      // Repeats the four-dependency wiring of the dashboard provider chain but fetches each
      // dependency now, checking them one by one in the order they are passed; the first null
      // stops the build.
      UnifiedPayRouterRepo unifiedPayRouterRepo=unifiedPayRouterDataComponent.getUnifiedPayRouterRepo();
      Preconditions.checkNotNullFromComponent(unifiedPayRouterRepo);
      BankIconRepository bankIconRepository=unifiedPayRouterDataComponent.getBankIconRepository();
      Preconditions.checkNotNullFromComponent(bankIconRepository);
      GetRalvoRioCardStateUseCase getRalvoRioCardStateUseCase=unifiedPayRouterDataComponent.getGetRalvoRioCardStateUseCase();
      Preconditions.checkNotNullFromComponent(getRalvoRioCardStateUseCase);
      CardConfigRepository cardConfigRepository=unifiedPayRouterDataComponent.getCardConfigRepository();
      Preconditions.checkNotNullFromComponent(cardConfigRepository);
      return BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory.provideGetUPRDashboardUseCase$feature_unified_pay_router_release(unifiedPayRouterRepo, bankIconRepository, getRalvoRioCardStateUseCase, cardConfigRepository);
    }

    @Override
    public FetchBankMetadataUseCase fetchBankMetadataUseCase() {
      // Reads the external bank orchestration repository at call time and wraps it in the bank
      // metadata use case.
      BankOrchestrationExternalRepository bankOrchestrationExternalRepository=bankOrchestrationDataComponent.getBankOrchestrationExternalRepository();
      Preconditions.checkNotNullFromComponent(bankOrchestrationExternalRepository);
      return BindingModule_ProvideFetchBankMetadataUseCase$feature_unified_pay_router_releaseFactory.provideFetchBankMetadataUseCase$feature_unified_pay_router_release(bankOrchestrationExternalRepository);
    }

    @Override
    public EarlyPayEnableViewModel.Factory getEarlyPayEnableViewModelFactory() {
      // Returns the early-pay enable factory built in initialize2.
      return (EarlyPayEnableViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public UnifiedPayRouterActivityViewModel.Factory activityViewModelFactory() {
      // Builds a new activity view model factory on each call from the enrollment-check use case
      // and the shared tracker; the use case is null-checked before the tracker's get() runs.
      CheckUPREnrollmentUseCase checkUPREnrollmentUseCase=unifiedPayRouterDataComponent.getCheckUPREnrollmentUseCase();
      Preconditions.checkNotNullFromComponent(checkUPREnrollmentUseCase);
      return BindingModule_ProvideActivityViewModelFactory$feature_unified_pay_router_releaseFactory.provideActivityViewModelFactory$feature_unified_pay_router_release(checkUPREnrollmentUseCase, (UnifiedPayRouterRumTracker) provideUnifiedPayRouterRumTracker$feature_unified_pay_router_releaseProvider.get());
    }

    @Override
    public ErrorMessageProvider errorMessageProvider() {
      // Delegates to releaseErrorMessageProviderImpl(), so every call yields a new object,
      // separate from the one the dashboard chain receives.
      return releaseErrorMessageProviderImpl();
    }

    /**
     * Public so callers can obtain the concrete type; it reads the context at call time and throws
     * if the core parent returns null.
     */
    public ReleaseErrorMessageProviderImpl releaseErrorMessageProviderImpl() {
      Context context=coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return new ReleaseErrorMessageProviderImpl(context);
    }

    /**
     * Adapts a parent getter to Dagger's Provider: get() calls the getter every time with no
     * caching and throws rather than return null. The adapter classes below follow the same
     * pattern for other parents.
     */
    public static final class GetUnifiedPayRouterRepoProvider implements Provider<UnifiedPayRouterRepo> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetUnifiedPayRouterRepoProvider(UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      }

      @Override
      public UnifiedPayRouterRepo get() {
        UnifiedPayRouterRepo result=unifiedPayRouterDataComponent.getUnifiedPayRouterRepo();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    public static final class GetBankIconRepositoryProvider implements Provider<BankIconRepository> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetBankIconRepositoryProvider(UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      }

      @Override
      public BankIconRepository get() {
        BankIconRepository result=unifiedPayRouterDataComponent.getBankIconRepository();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    public static final class GetGetRalvoRioCardStateUseCaseProvider implements Provider<GetRalvoRioCardStateUseCase> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetGetRalvoRioCardStateUseCaseProvider(UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      }

      @Override
      public GetRalvoRioCardStateUseCase get() {
        GetRalvoRioCardStateUseCase result=unifiedPayRouterDataComponent.getGetRalvoRioCardStateUseCase();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    public static final class GetCardConfigRepositoryProvider implements Provider<CardConfigRepository> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetCardConfigRepositoryProvider(UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      }

      @Override
      public CardConfigRepository get() {
        CardConfigRepository result=unifiedPayRouterDataComponent.getCardConfigRepository();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    public static final class GetUprStringProviderProvider implements Provider<UPRStringProvider> {
      private final UnifiedPayRouterDataComponent unifiedPayRouterDataComponent;

      public GetUprStringProviderProvider(
          UnifiedPayRouterDataComponent unifiedPayRouterDataComponent) {
        this.unifiedPayRouterDataComponent=unifiedPayRouterDataComponent;
      }

      @Override
      public UPRStringProvider get() {
        UPRStringProvider result=unifiedPayRouterDataComponent.getUprStringProvider();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * The only config-vars adapter; the unified pay router and external document vars are read by
     * accessors instead.
     */
    public static final class GetEarlyPayConfigVarsProvider implements Provider<EarlyPayConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetEarlyPayConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent=libConfigVarsComponent;
      }

      @Override
      public EarlyPayConfigVars get() {
        EarlyPayConfigVars result=libConfigVarsComponent.getEarlyPayConfigVars();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Feeds only the error message provider factory used by the dashboard;
     * releaseErrorMessageProviderImpl() reads the context itself.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent=coreComponent;
      }

      @Override
      public Context get() {
        Context result=coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Its only consumer is the dashboard view model factory.
     */
    public static final class GetCardCardDataSourceProvider implements Provider<CardCardDataSource> {
      private final CardDataComponent cardDataComponent;

      public GetCardCardDataSourceProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent=cardDataComponent;
      }

      @Override
      public CardCardDataSource get() {
        CardCardDataSource result=cardDataComponent.getCardCardDataSource();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Reads the parent on each get(), but its only consumer is wrapped in DoubleCheck, so in
     * practice it is asked once per component.
     */
    public static final class GetContextRumActionManagerFactoryProvider implements Provider<ContextRumActionManager.Factory> {
      private final RumComponent rumComponent;

      public GetContextRumActionManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent=rumComponent;
      }

      @Override
      public ContextRumActionManager.Factory get() {
        ContextRumActionManager.Factory result=rumComponent.getContextRumActionManagerFactory();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Like the action-manager adapter, its only consumer is the memoized tracker provider, so it
     * is asked once per component.
     */
    public static final class GetContextRumTraceManagerFactoryProvider implements Provider<ContextRumTraceManager.Factory> {
      private final RumComponent rumComponent;

      public GetContextRumTraceManagerFactoryProvider(RumComponent rumComponent) {
        this.rumComponent=rumComponent;
      }

      @Override
      public ContextRumTraceManager.Factory get() {
        ContextRumTraceManager.Factory result=rumComponent.getContextRumTraceManagerFactory();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Consumed only by the ensure-primary-connection provider; getPrimaryBankAccountIdUseCase()
     * calls the parent getter itself.
     */
    public static final class GetGetPrimaryConnectionUseCaseProvider implements Provider<GetPrimaryConnectionUseCase> {
      private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

      public GetGetPrimaryConnectionUseCaseProvider(
          BankOrchestrationDataComponent bankOrchestrationDataComponent) {
        this.bankOrchestrationDataComponent=bankOrchestrationDataComponent;
      }

      @Override
      public GetPrimaryConnectionUseCase get() {
        GetPrimaryConnectionUseCase result=bankOrchestrationDataComponent.getGetPrimaryConnectionUseCase();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Paired with the primary-connection adapter as the second input to the
     * ensure-primary-connection provider.
     */
    public static final class GetPromoteBankConnectionUseCaseProvider implements Provider<PromoteBankConnectionUseCase> {
      private final BankOrchestrationDataComponent bankOrchestrationDataComponent;

      public GetPromoteBankConnectionUseCaseProvider(
          BankOrchestrationDataComponent bankOrchestrationDataComponent) {
        this.bankOrchestrationDataComponent=bankOrchestrationDataComponent;
      }

      @Override
      public PromoteBankConnectionUseCase get() {
        PromoteBankConnectionUseCase result=bankOrchestrationDataComponent.getPromoteBankConnectionUseCase();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }

    /**
     * Used only by the debit-card verification provider built in initialize2.
     */
    public static final class GetLightningSpeedRepositoryProvider implements Provider<LightningSpeedRepository> {
      private final LightningSpeedDataComponent lightningSpeedDataComponent;

      public GetLightningSpeedRepositoryProvider(
          LightningSpeedDataComponent lightningSpeedDataComponent) {
        this.lightningSpeedDataComponent=lightningSpeedDataComponent;
      }

      @Override
      public LightningSpeedRepository get() {
        LightningSpeedRepository result=lightningSpeedDataComponent.getLightningSpeedRepository();
        Preconditions.checkNotNullFromComponent(result);
        return result;
      }
    }
  }
}
