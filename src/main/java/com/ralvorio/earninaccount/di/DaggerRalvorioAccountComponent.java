/*
 * Assembles the account dependency graph from eight parent components and exposes two things from
 * it: a shared factory for the paycheck router settings view model and a fresh fee table bottom
 * sheet view model. Callers go through builder(), pass every parent component, then call build(),
 * which checks that none is missing and hands them to RalvorioAccountComponentImpl. Its initialize
 * method wires small adapter providers that read repositories, config vars and the RUM trace
 * factory from the parents, plus three module-backed providers that are cached once per component.
 * All of these feed PaycheckRouterSettingsViewModel_Factory, directly or through the trace
 * manager, and that factory is wrapped so getPaycheckRouterSettingsViewModelFactory returns the
 * same object on each call.
 */
package com.ralvorio.earninaccount.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.earlypay.di.EarlyPayDataComponent;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsViewModel;
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsViewModel_Factory;
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterSettingsViewModel_Factory_Impl;
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterTracker;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import com.ralvorio.earninaccount.lsfeebottomsheet.LsFeeInformationConfigVars;
import com.ralvorio.earninaccount.lsfeebottomsheet.LsFeeTableBottomSheetViewModel;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Entry point for the ralvorio account dependency graph. The constructor is private, so a component
 * can only be made through builder().
 */
public final class DaggerRalvorioAccountComponent {
  private DaggerRalvorioAccountComponent() {
  }

  /**
   * Passes 0 only to reach the public int constructor, which ignores it; each call gives a new,
   * empty builder, so no state carries over from an earlier builder.
   */
  public static DaggerRalvorioAccountComponent.Builder builder() {
    return new DaggerRalvorioAccountComponent.Builder(0);
  }

  /**
   * Holds one reference per parent component until build(); setters can be called in any order, a
   * repeated call replaces the earlier value, and build() does not reset the builder, so calling
   * build() twice yields two separate components over the same parents.
   */
  public static final class Builder {
    /**
     * All eight fields start null, and build() treats a null here as a setter that was never
     * called.
     */
    private CoreComponent coreComponent;

    private BankConnectionDataComponent bankConnectionDataComponent;

    private AccountActivityDataComponent accountActivityDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private EarlyPayDataComponent earlyPayDataComponent;

    private RumComponent rumComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    /**
     * The int parameter is not read; the body just runs the private no-argument constructor,
     * leaving every field null.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Like every setter below, this rejects null at once with a NullPointerException from
     * Objects.requireNonNull, so a null argument fails at the call site rather than inside
     * build(), and it returns this for chaining.
     */
    public DaggerRalvorioAccountComponent.Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder bankConnectionDataComponent(
        BankConnectionDataComponent bankConnectionDataComponent) {
      this.bankConnectionDataComponent = Objects.requireNonNull(bankConnectionDataComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder accountActivityDataComponent(
        AccountActivityDataComponent accountActivityDataComponent) {
      this.accountActivityDataComponent = Objects.requireNonNull(accountActivityDataComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder homeDataComponent(
        HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder libConfigVarsComponent(
        LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder earlyPayDataComponent(
        EarlyPayDataComponent earlyPayDataComponent) {
      this.earlyPayDataComponent = Objects.requireNonNull(earlyPayDataComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    public DaggerRalvorioAccountComponent.Builder ralvoRioPayrollDataComponent(
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public RalvorioAccountComponent build() {
      // every required component has to be set before building
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The checks run in field order and each throws an IllegalStateException naming the missing
      // class, so when several are unset only the first is reported, e.g. a builder missing both
      // CoreComponent and RumComponent reports CoreComponent.
      Preconditions.checkBuilderRequirement(bankConnectionDataComponent, BankConnectionDataComponent.class);
      Preconditions.checkBuilderRequirement(accountActivityDataComponent, AccountActivityDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(earlyPayDataComponent, EarlyPayDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      // Each build() makes a new RalvorioAccountComponentImpl, so the cached tracker, config vars
      // and trace manager belong to one component and are not shared between builds.
      return new RalvorioAccountComponentImpl(coreComponent, bankConnectionDataComponent, accountActivityDataComponent, homeDataComponent, libConfigVarsComponent, earlyPayDataComponent, rumComponent, ralvoRioPayrollDataComponent);
    }
  }

  /**
   * Keeps every provider in a field once initialize has run; adapter providers call into a parent
   * component on every get(), while the DoubleCheck-wrapped ones create their value once and reuse
   * it for the component's lifetime.
   */
  public static final class RalvorioAccountComponentImpl implements RalvorioAccountComponent {
    private final RalvorioAccountComponentImpl ralvorioAccountComponentImpl = this;

    Provider<PaycheckRouterRepository> getPaycheckRouterRepositoryProvider;

    Provider<DirectDepositApiRepository> getDirectDepositApiRepositoryProvider;

    Provider<PaycheckRouterConfigVars> providePaycheckRouterConfigVarsProvider;

    Provider<HomeRepository> getHomeRepositoryProvider;

    Provider<HomeStateSharedPrefs> getHomeSharedPrefsProvider;

    Provider<LightningSpeedConfigVars> getLightningSpeedConfigVarsProvider;

    Provider<DDUpgradeConfigVars> getDDUpgradeConfigProvider;

    Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

    Provider<PaycheckRouterTracker> providePaycheckRouterTrackerProvider;

    Provider<ContextRumTraceManager.Factory> getContextRumTraceManagerFactoryProvider;

    Provider<ContextRumTraceManager> provideContextRumTraceManagerProvider;

    Provider<PaycheckRouterSettingsViewModel.Factory> factoryProvider;

    /**
     * Read only once, as the argument to PaycheckRouterSettingsViewModel_Factory_Impl at the end
     * of initialize; it stores providers, not resolved dependencies.
     */
    PaycheckRouterSettingsViewModel_Factory paycheckRouterSettingsViewModelProvider;

    public RalvorioAccountComponentImpl(CoreComponent coreComponentParam,
        BankConnectionDataComponent bankConnectionDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam,
        HomeDataComponent homeDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam,
        EarlyPayDataComponent earlyPayDataComponentParam, RumComponent rumComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {

      // All wiring happens inside the constructor, so every provider field is set before build()
      // returns the component and no getter can see a null provider.
      initialize(coreComponentParam, bankConnectionDataComponentParam, accountActivityDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, earlyPayDataComponentParam, rumComponentParam, ralvoRioPayrollDataComponentParam);

    }

    /**
     * Assignment order matters, because Java passes each field's current value: a provider must be
     * assigned before a later line hands it on. For example, swapping the lines that set
     * getContextRumTraceManagerFactoryProvider and provideContextRumTraceManagerProvider would
     * capture null and fail on the first trace manager request. The adapters built here only store
     * their parent and query it later, when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final BankConnectionDataComponent bankConnectionDataComponentParam,
        final AccountActivityDataComponent accountActivityDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final EarlyPayDataComponent earlyPayDataComponentParam,
        final RumComponent rumComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
      this.getPaycheckRouterRepositoryProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetPaycheckRouterRepositoryProvider(accountActivityDataComponentParam);
      this.getDirectDepositApiRepositoryProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetDirectDepositApiRepositoryProvider(earlyPayDataComponentParam);
      // DoubleCheck.provider memoizes: the first get() calls the module's
      // providePaycheckRouterConfigVars, every later get() on this component returns that same
      // object, and locking keeps concurrent first calls down to one instance.
      this.providePaycheckRouterConfigVarsProvider = DoubleCheck.provider(RalvorioAccountModule_ProvidePaycheckRouterConfigVarsFactory.create());
      this.getHomeRepositoryProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetHomeRepositoryProvider(homeDataComponentParam);
      this.getHomeSharedPrefsProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetHomeSharedPrefsProvider(homeDataComponentParam);
      this.getLightningSpeedConfigVarsProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetLightningSpeedConfigVarsProvider(libConfigVarsComponentParam);
      this.getDDUpgradeConfigProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetDDUpgradeConfigProvider(libConfigVarsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // The TrackingManager provider comes from PlatformModule and needs no parent component;
      // since DoubleCheck caches the tracker, the tracking manager is requested only when the
      // tracker is first built.
      this.providePaycheckRouterTrackerProvider = DoubleCheck.provider(RalvorioAccountModule_ProvidePaycheckRouterTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create()));
      this.getContextRumTraceManagerFactoryProvider = new DaggerRalvorioAccountComponent.RalvorioAccountComponentImpl.GetContextRumTraceManagerFactoryProvider(rumComponentParam);
      // Built on the adapter from the line above, so the RUM component's factory is fetched when
      // the trace manager is first needed, and the resulting manager is reused afterwards.
      this.provideContextRumTraceManagerProvider = DoubleCheck.provider(RalvorioAccountModule_ProvideContextRumTraceManagerFactory.create(getContextRumTraceManagerFactoryProvider));
      // Receives providers, not values: the seven adapter providers query their parents on every
      // get(), while the three cached ones return the same instance each time.
      this.paycheckRouterSettingsViewModelProvider = new PaycheckRouterSettingsViewModel_Factory(getPaycheckRouterRepositoryProvider, getDirectDepositApiRepositoryProvider, providePaycheckRouterConfigVarsProvider, getHomeRepositoryProvider, getHomeSharedPrefsProvider, getLightningSpeedConfigVarsProvider, getDDUpgradeConfigProvider, isActiveRalvoRioPayrollUseCaseProvider, providePaycheckRouterTrackerProvider, provideContextRumTraceManagerProvider);
      // InstanceFactory wraps the single Factory_Impl made here, so every get() returns that one
      // object; a second build() gives a different one.
      this.factoryProvider = InstanceFactory.create(new PaycheckRouterSettingsViewModel_Factory_Impl(paycheckRouterSettingsViewModelProvider));
    }

    @Override
    public PaycheckRouterSettingsViewModel.Factory getPaycheckRouterSettingsViewModelFactory() {
      // There is no new factory per call; every caller of this component shares the one wrapped at
      // the end of initialize.
      return factoryProvider.get();
    }

    /**
     * A new view model each call, reading the fee tiers through the app's JSON serializer.
     */
    @Override
    public LsFeeTableBottomSheetViewModel getLsFeeTableViewModel() {
      // Uses none of the eight parent components or cached providers, and the config vars object
      // is built here as well, so two calls never share it.
      return new LsFeeTableBottomSheetViewModel(
          new LsFeeInformationConfigVars(NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()));
    }

    /**
     * Each adapter stores one parent component and calls its getter on every get() without
     * caching. Preconditions.checkNotNullFromComponent throws a NullPointerException if the parent
     * returns null, so a faulty parent surfaces when the dependency is requested, not when the
     * component is built.
     */
    public static final class GetPaycheckRouterRepositoryProvider implements Provider<PaycheckRouterRepository> {
      private final AccountActivityDataComponent accountActivityDataComponent;

      public GetPaycheckRouterRepositoryProvider(AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public PaycheckRouterRepository get() {
        PaycheckRouterRepository paycheckRouterRepository = accountActivityDataComponent.getPaycheckRouterRepository();
        Preconditions.checkNotNullFromComponent(paycheckRouterRepository);
        return paycheckRouterRepository;
      }
    }

    /**
     * Reads the direct deposit repository from the early pay parent on each request.
     */
    public static final class GetDirectDepositApiRepositoryProvider implements Provider<DirectDepositApiRepository> {
      private final EarlyPayDataComponent earlyPayDataComponent;

      public GetDirectDepositApiRepositoryProvider(EarlyPayDataComponent earlyPayDataComponent) {
        this.earlyPayDataComponent = earlyPayDataComponent;
      }

      @Override
      public DirectDepositApiRepository get() {
        DirectDepositApiRepository directDepositApiRepository = earlyPayDataComponent.getDirectDepositApiRepository();
        Preconditions.checkNotNullFromComponent(directDepositApiRepository);
        return directDepositApiRepository;
      }
    }

    /**
     * Shares HomeDataComponent with the next adapter, but each one reads a different getter from
     * it.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Fetches the home state prefs anew on each get(), so any caching is up to HomeDataComponent.
     */
    public static final class GetHomeSharedPrefsProvider implements Provider<HomeStateSharedPrefs> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        HomeStateSharedPrefs prefs = homeDataComponent.getHomeStateSharedPrefs();
        Preconditions.checkNotNullFromComponent(prefs);
        return prefs;
      }
    }

    /**
     * Uses the same parent as the next adapter, LibConfigVarsComponent, but a different getter.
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
     * Maps the parent's getDDUpgradeConfig to DDUpgradeConfigVars, and a null result fails in
     * checkNotNullFromComponent.
     */
    public static final class GetDDUpgradeConfigProvider implements Provider<DDUpgradeConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetDDUpgradeConfigProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public DDUpgradeConfigVars get() {
        DDUpgradeConfigVars ddUpgradeConfig = libConfigVarsComponent.getDDUpgradeConfig();
        Preconditions.checkNotNullFromComponent(ddUpgradeConfig);
        return ddUpgradeConfig;
      }
    }

    /**
     * The parent's isActiveRalvoRioPayrollUseCase returns the use case object itself, which this
     * adapter passes on unchanged.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Supplies the RUM factory, not a trace manager; the manager is built from it by the cached
     * provider set up in initialize.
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
  }
}
