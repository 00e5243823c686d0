/*
 * Assembles the settings feature's dependency graph with Dagger. A Builder collects eight upstream
 * components and checks that each one was supplied, then passes them to SettingsComponentImpl. Its
 * constructor runs initialize once. That method wires small adapter providers, which pull context,
 * data sources, prefs, config vars and a use case out of those components, into
 * SettingsViewModel_Factory alongside network, core and platform module factories. The finished
 * component exposes settings config vars, a navigation view model and one shared
 * SettingsViewModel.Factory. The adapters only call their upstream getter when their own get() is
 * invoked, never while being wired.
 */
package com.ralvorio.settings.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionBuildFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.model.InstantEarningsModel;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.model.StatusMessageResponse;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.settings.SettingsConfigVars;
import com.ralvorio.settings.employer.SettingsViewModel;
import com.ralvorio.settings.employer.SettingsViewModel_Factory;
import com.ralvorio.settings.employer.SettingsViewModel_Factory_Impl;
import com.ralvorio.settings.home.SettingsNavigationViewModel;
import com.ralvorio.workinfo.di.WorkInfoModule_ProvideEditPayInfoRepositoryFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Entry point that only offers builder(); the private constructor prevents instances of this outer
 * class.
 */
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * Each call returns a fresh Builder with all eight components unset, so builders never share
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a later call to the same setter replaces the earlier
   * value; build() still needs every one of the eight.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private EarningsDataComponent earningsDataComponent;

    private SettingsDataComponent settingsDataComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private ProductDataComponent productDataComponent;

    private ReferralsDataComponent referralsDataComponent;

    private Builder() {
    }

    /**
     * Checks the fields in the listed order, so if several setters were skipped, the first missing
     * class in this order is the one reported by Dagger's builder check (an
     * IllegalStateException). Only after all checks pass is the implementation constructed, so a
     * partly configured component is never created.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(this.earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(this.ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(this.productDataComponent, ProductDataComponent.class);
      Preconditions.checkBuilderRequirement(this.referralsDataComponent, ReferralsDataComponent.class);
      return new SettingsComponentImpl(coreComponent, earningsDataComponent, settingsDataComponent, lightningSpeedDataComponent, libConfigVarsComponent, ralvoRioPayrollDataComponent, productDataComponent, referralsDataComponent);
    }

    /**
     * Null is rejected here with a NullPointerException, so a null field seen by build() can only
     * mean this setter was never called.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    /**
     * Same null rejection and chaining as the other setters; this one component later backs two
     * separate data-source providers.
     */
    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      this.settingsDataComponent = Objects.requireNonNull(settingsDataComponent);
      return this;
    }

    public Builder lightningSpeedDataComponent(LightningSpeedDataComponent lightningSpeedDataComponent) {
      this.lightningSpeedDataComponent = Objects.requireNonNull(lightningSpeedDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
      this.referralsDataComponent = Objects.requireNonNull(referralsDataComponent);
      return this;
    }
  }

  /**
   * Holds the providers wired for one component instance. Every field is assigned exactly once in
   * initialize, and each instance builds its own view model factory objects rather than sharing
   * them with other components.
   */
  public static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    /**
     * Shared by the version name and version build factories and passed straight to the view model
     * factory, so all three read the context through the same core component.
     */
    Provider<Context> getContextProvider;

    Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

    Provider<WorkInfoConfigVars> getWorkInfoConfigVarsProvider;

    Provider<ReferralSharedPrefs> getReferralSharedPrefsProvider;

    /**
     * Derived from getContextProvider, which therefore has to be assigned before this field in
     * initialize.
     */
    Provider<String> provideVersionNameProvider;

    Provider<Integer> provideVersionBuildProvider;

    Provider<SettingsProfileDataSource> getSettingsProfileDataSourceProvider;

    /**
     * Both cached earnings sources come from the same EarningsDataComponent, but through different
     * getters, one per response type.
     */
    Provider<FlowDataSource<Void, InstantEarningsModel>> getUserInstantEarningsCachedDataSourceProvider;

    Provider<FlowDataSource<Void, StatusMessageResponse>> getUserEmployerCachedDataSourceProvider;

    /**
     * Raw Provider types; passing these into generic factory parameters is what the unchecked
     * suppression on initialize covers.
     */
    Provider provideSettingsRepositoryProvider;

    /**
     * A single NativeApiService instance held here feeds both the settings repository factory and
     * the edit-pay-info repository factory.
     */
    Provider providesNativeApiProvider;

    Provider provideEditPayInfoRepositoryProvider;

    /**
     * Kept as the concrete factory type because SettingsViewModel_Factory_Impl is built directly
     * from it.
     */
    SettingsViewModel_Factory settingsViewModelProvider;

    /**
     * An InstanceFactory around one SettingsViewModel_Factory_Impl, so every get() returns that
     * same instance.
     */
    Provider<com.ralvorio.settings.employer.SettingsViewModel.Factory> factoryProvider;

    /**
     * All wiring is delegated to initialize, so the component is fully populated by the time the
     * constructor returns.
     */
    public SettingsComponentImpl(CoreComponent coreComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        ProductDataComponent productDataComponentParam,
        ReferralsDataComponent referralsDataComponentParam) {

      initialize(coreComponentParam, earningsDataComponentParam, settingsDataComponentParam, lightningSpeedDataComponentParam, libConfigVarsComponentParam, ralvoRioPayrollDataComponentParam, productDataComponentParam, referralsDataComponentParam);

    }

    /**
     * Order matters because each factory captures the field value at the moment it is created.
     * Moving getContextProvider below the version factories, or providesNativeApiProvider below
     * the repository factories, would hand those factories null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final ProductDataComponent productDataComponentParam,
        final ReferralsDataComponent referralsDataComponentParam) {
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.getReferralSharedPrefsProvider = new GetReferralSharedPrefsProvider(referralsDataComponentParam);
      // Built from the native URL, HTTP client and JSON serializer module factories; it must be
      // assigned before the two repository factories on the next lines take it.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      this.provideSettingsRepositoryProvider = SettingsModule_ProvideSettingsRepositoryFactory.create(providesNativeApiProvider);
      this.provideEditPayInfoRepositoryProvider = WorkInfoModule_ProvideEditPayInfoRepositoryFactory.create(providesNativeApiProvider);
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      this.provideVersionBuildProvider = CoreModule_ProvideVersionBuildFactory.create(getContextProvider);
      this.getSettingsProfileDataSourceProvider = new GetSettingsProfileDataSourceProvider(settingsDataComponentParam);
      this.getUserInstantEarningsCachedDataSourceProvider = new GetUserInstantEarningsCachedDataSourceProvider(earningsDataComponentParam);
      this.getUserEmployerCachedDataSourceProvider = new GetUserEmployerCachedDataSourceProvider(earningsDataComponentParam);
      this.getWorkInfoConfigVarsProvider = new GetWorkInfoConfigVarsProvider(libConfigVarsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      // The view model factory receives all fifteen dependencies. Module factories that take no
      // inputs (JSON serializer, user model prefs, settings config vars, logger manager) are
      // obtained through create() here rather than being stored in fields.
      this.settingsViewModelProvider = new SettingsViewModel_Factory(provideSettingsRepositoryProvider, getContextProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getReferralSharedPrefsProvider, provideEditPayInfoRepositoryProvider, SettingsModule_ProvideSettingsConfigVarsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideVersionNameProvider, provideVersionBuildProvider, getSettingsProfileDataSourceProvider, getUserInstantEarningsCachedDataSourceProvider, getUserEmployerCachedDataSourceProvider, getWorkInfoConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider);
      // Comes last because it wraps settingsViewModelProvider, which has to be non-null by this
      // point.
      this.factoryProvider = InstanceFactory.create(new SettingsViewModel_Factory_Impl(settingsViewModelProvider));
    }

    /**
     * Calls the module's static provider on every request; this component keeps no cached copy.
     */
    @Override
    public SettingsConfigVars getSettingsConfigVars() {
      return SettingsModule_ProvideSettingsConfigVarsFactory.provideSettingsConfigVars();
    }

    /**
     * Returns a new navigation view model on every call; the component retains none of them.
     */
    @Override
    public SettingsNavigationViewModel getSettingsNavigationViewModel() {
      return new SettingsNavigationViewModel();
    }

    /**
     * Always returns the single factory instance that initialize placed in factoryProvider.
     */
    @Override
    public SettingsViewModel.Factory getSettingsViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * Adapts CoreComponent.getContext to Provider; it stores only the component and reads the
     * context again on each get().
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        // Throws a NullPointerException if the core component yields null, so consumers never
        // receive a null Context. The same check guards each adapter below.
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Same adapter pattern as GetContextProvider, here reading the payroll data component's
     * use-case getter on every get().
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponentParam;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase useCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(useCase);
        return useCase;
      }
    }

    /**
     * Adapter over LibConfigVarsComponent; the config vars are fetched on each get() rather than
     * captured once.
     */
    public static final class GetWorkInfoConfigVarsProvider implements Provider<WorkInfoConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetWorkInfoConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public WorkInfoConfigVars get() {
        WorkInfoConfigVars workInfoConfigVars = libConfigVarsComponent.getWorkInfoConfigVars();
        Preconditions.checkNotNullFromComponent(workInfoConfigVars);
        return workInfoConfigVars;
      }
    }

    /**
     * Reads the same EarningsDataComponent as GetUserInstantEarningsCachedDataSourceProvider but
     * calls the employer getter, yielding a source keyed on StatusMessageResponse.
     */
    public static final class GetUserEmployerCachedDataSourceProvider implements Provider<FlowDataSource<Void, StatusMessageResponse>> {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserEmployerCachedDataSourceProvider(EarningsDataComponent earningsDataComponentParam) {
        this.earningsDataComponent = earningsDataComponentParam;
      }

      @Override
      public FlowDataSource<Void, StatusMessageResponse> get() {
        FlowDataSource<Void, StatusMessageResponse> dataSource = earningsDataComponent.getUserEmployerCachedDataSource();
        Preconditions.checkNotNullFromComponent(dataSource);
        return dataSource;
      }
    }

    /**
     * The instant-earnings counterpart of the employer adapter above, producing a FlowDataSource
     * of InstantEarningsModel.
     */
    public static final class GetUserInstantEarningsCachedDataSourceProvider implements Provider<FlowDataSource<Void, InstantEarningsModel>> {
      private final EarningsDataComponent earningsDataComponent;

      public GetUserInstantEarningsCachedDataSourceProvider(EarningsDataComponent earningsDataComponentParam) {
        this.earningsDataComponent = earningsDataComponentParam;
      }

      @Override
      public FlowDataSource<Void, InstantEarningsModel> get() {
        FlowDataSource<Void, InstantEarningsModel> dataSource = earningsDataComponent.getUserInstantEarningsCachedDataSource();
        Preconditions.checkNotNullFromComponent(dataSource);
        return dataSource;
      }
    }

    /**
     * Adapter over SettingsDataComponent; it returns whatever profile data source that component
     * hands out on each call.
     */
    public static final class GetSettingsProfileDataSourceProvider implements Provider<SettingsProfileDataSource> {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsProfileDataSourceProvider(SettingsDataComponent settingsDataComponentParam) {
        this.settingsDataComponent = settingsDataComponentParam;
      }

      @Override
      public SettingsProfileDataSource get() {
        SettingsProfileDataSource dataSource = settingsDataComponent.getSettingsProfileDataSource();
        Preconditions.checkNotNullFromComponent(dataSource);
        return dataSource;
      }
    }

    /**
     * Adapter over ReferralsDataComponent; it is assigned early in initialize because the view
     * model factory needs it.
     */
    public static final class GetReferralSharedPrefsProvider implements Provider<ReferralSharedPrefs> {
      private final ReferralsDataComponent referralsDataComponent;

      public GetReferralSharedPrefsProvider(ReferralsDataComponent referralsDataComponentParam) {
        this.referralsDataComponent = referralsDataComponentParam;
      }

      @Override
      public ReferralSharedPrefs get() {
        ReferralSharedPrefs referralSharedPrefs = referralsDataComponent.getReferralSharedPrefs();
        Preconditions.checkNotNullFromComponent(referralSharedPrefs);
        return referralSharedPrefs;
      }
    }
  }
}
