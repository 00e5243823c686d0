/*
 * Assembles the personal-loan feature graph from four parent components. The Builder requires
 * config vars, marketplace data, platform and RUM components, and build() passes them to
 * PersonalLoanComponentImpl. initialize() wraps each parent lookup in a small Provider and chains
 * these into monitor, datasource and view-model factories. It stores three Factory implementations
 * behind InstanceFactory, so each getter returns the same factory object on every call. Fragment
 * injection skips the providers: it reads the config-vars and RUM components directly and builds a
 * new monitor each time.
 */
package com.ralvorio.personalloan.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.personalloan.analytics.PersonalLoanTracker;
import com.ralvorio.personalloan.analytics.PersonalLoanTrackerImpl_Factory;
import com.ralvorio.personalloan.analytics.PersonalLoanTrackerImpl_Factory_Impl;
import com.ralvorio.personalloan.datasource.PersonalLoanDatasourceImpl_Factory;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitorImpl;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitorImpl_Factory;
import com.ralvorio.personalloan.ui.PersonalLoanActivity;
import com.ralvorio.personalloan.ui.PersonalLoanLegalBottomSheetFragment;
import com.ralvorio.personalloan.ui.PersonalLoanViewModel;
import com.ralvorio.personalloan.ui.PersonalLoanViewModel_Factory;
import com.ralvorio.personalloan.ui.PersonalLoanViewModel_Factory_Impl;
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementViewModel;
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementViewModel_Factory;
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerPersonalLoanComponent {
  private DaggerPersonalLoanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private PlatformComponent platformComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException immediately. Calling a setter twice keeps
     * the last value.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      this.marketplaceDataComponent = Objects.requireNonNull(marketplaceDataComponent);
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Objects.requireNonNull(platformComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    /**
     * All four parents are required and none has a default. The first unset one, checked in this
     * order, makes checkBuilderRequirement throw IllegalStateException. For example, a builder
     * given only libConfigVarsComponent fails on MarketplaceDataComponent.
     */
    public PersonalLoanComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      return new PersonalLoanComponentImpl(libConfigVarsComponent, marketplaceDataComponent, platformComponent, rumComponent);
    }
  }

  public static final class PersonalLoanComponentImpl implements PersonalLoanComponent {
    private final PersonalLoanComponentImpl personalLoanComponentImpl = this;

    /**
     * Kept as fields, unlike the marketplace and platform components, because
     * injectPersonalLoanLegalBottomSheetFragment and personalLoanMonitorImpl read them outside the
     * provider chain.
     */
    private final LibConfigVarsComponent libConfigVarsComponent;

    private final RumComponent rumComponent;

    /**
     * initialize() fills each provider field once. None is wrapped in DoubleCheck, so whether an
     * instance is reused depends on the factory behind each provider.
     */
    Provider getPersonalLoanConfigVarsProvider;

    Provider getMarketplaceRepositoryProvider;

    Provider getRumTraceManagerProvider;

    Provider personalLoanMonitorImplProvider;

    Provider personalLoanDatasourceImplProvider;

    Provider getTrackingManagerProvider;

    PersonalLoanAgreementViewModel_Factory personalLoanAgreementViewModelProvider;

    /**
     * factoryProvider wraps the agreement view model factory, factoryProvider2 the loan view model
     * factory, and factoryProvider3 the tracker factory.
     */
    Provider factoryProvider;

    PersonalLoanViewModel_Factory personalLoanViewModelProvider;

    Provider factoryProvider2;

    PersonalLoanTrackerImpl_Factory personalLoanTrackerImplProvider;

    Provider factoryProvider3;

    public PersonalLoanComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        MarketplaceDataComponent marketplaceDataComponentParam,
        PlatformComponent platformComponentParam, RumComponent rumComponentParam) {
      // Stored before initialize() runs. initialize() receives the same parameters and does not
      // read these fields.
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.rumComponent = rumComponentParam;
      initialize(libConfigVarsComponentParam, marketplaceDataComponentParam, platformComponentParam, rumComponentParam);

    }

    /**
     * Steps run in dependency order because each factory captures the provider references it is
     * given. RUM comes before the monitor, and the repository and monitor come before the
     * datasource. The datasource, config vars and monitor come before both view-model factories,
     * and the tracking manager comes before the tracker factory. Moving a line above its inputs
     * would capture null.
     */
    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam,
        final PlatformComponent platformComponentParam, final RumComponent rumComponentParam) {
      this.getPersonalLoanConfigVarsProvider = new GetPersonalLoanConfigVarsProvider(libConfigVarsComponentParam);
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      // This one monitor provider is shared by the datasource and both view-model factories.
      this.personalLoanMonitorImplProvider = new PersonalLoanMonitorImpl_Factory(getRumTraceManagerProvider);
      this.personalLoanDatasourceImplProvider = new PersonalLoanDatasourceImpl_Factory(getMarketplaceRepositoryProvider, personalLoanMonitorImplProvider);
      this.personalLoanAgreementViewModelProvider = new PersonalLoanAgreementViewModel_Factory(getPersonalLoanConfigVarsProvider, personalLoanDatasourceImplProvider, personalLoanMonitorImplProvider);
      // InstanceFactory holds this single Impl object, so getPersonalLoanAgreementViewModelFactory
      // returns the same instance each time.
      this.factoryProvider = InstanceFactory.create(new PersonalLoanAgreementViewModel_Factory_Impl(personalLoanAgreementViewModelProvider));
      this.personalLoanViewModelProvider = new PersonalLoanViewModel_Factory(personalLoanDatasourceImplProvider, getPersonalLoanConfigVarsProvider, personalLoanMonitorImplProvider);
      this.factoryProvider2 = InstanceFactory.create(new PersonalLoanViewModel_Factory_Impl(personalLoanViewModelProvider));
      // Assigned late but still before the tracker factory that captures it. No other provider
      // here uses the tracking manager.
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
      this.personalLoanTrackerImplProvider = new PersonalLoanTrackerImpl_Factory(getTrackingManagerProvider);
      this.factoryProvider3 = InstanceFactory.create(new PersonalLoanTrackerImpl_Factory_Impl(personalLoanTrackerImplProvider));
    }

    /**
     * Casts the shared Impl instance to the interface. No new factory is built per call.
     */
    @Override
    public PersonalLoanAgreementViewModel.Factory getPersonalLoanAgreementViewModelFactory() {
      return (PersonalLoanAgreementViewModel.Factory) factoryProvider.get();
    }

    @Override
    public PersonalLoanViewModel.Factory getPersonalLoanViewModelFactory() {
      return (PersonalLoanViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Trace of a call to create(funnelType) on the returned factory. It reads the tracking manager
     * through GetTrackingManagerProvider, which calls platformComponent.getTrackingManager() and
     * null-checks the result. It then returns a new PersonalLoanTrackerImpl, so two create calls
     * give two trackers.
     */
    @Override
    public PersonalLoanTracker.Factory getPersonalLoanTrackerFactory() {
      return (PersonalLoanTracker.Factory) factoryProvider3.get();
    }

    @Override
    public void inject(PersonalLoanActivity activity) {
    }

    @Override
    public void inject(PersonalLoanLegalBottomSheetFragment fragment) {
      injectPersonalLoanLegalBottomSheetFragment(fragment);
    }

    /**
     * Sets the fragment's configVars and monitor fields directly instead of through the providers.
     * A null config vars value throws before any field is written. A null trace manager throws
     * after configVars has already been set.
     */
    private PersonalLoanLegalBottomSheetFragment injectPersonalLoanLegalBottomSheetFragment(
        PersonalLoanLegalBottomSheetFragment instance) {
      PersonalLoanConfigVars personalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars();
      Preconditions.checkNotNullFromComponent(personalLoanConfigVars);
      instance.configVars = personalLoanConfigVars;
      instance.monitor = personalLoanMonitorImpl();
      return instance;
    }

    /**
     * Builds a new PersonalLoanMonitorImpl on each call. Every injected fragment therefore gets
     * its own monitor rather than one from personalLoanMonitorImplProvider.
     */
    public PersonalLoanMonitorImpl personalLoanMonitorImpl() {
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      return new PersonalLoanMonitorImpl(rumTraceManager);
    }

    /**
     * Each Get*Provider below forwards get() to one parent component method on every call and
     * caches nothing. A null result becomes a NullPointerException via checkNotNullFromComponent.
     */
    public static final class GetPersonalLoanConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetPersonalLoanConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public PersonalLoanConfigVars get() {
        PersonalLoanConfigVars personalLoanConfigVars = libConfigVarsComponent.getPersonalLoanConfigVars();
        Preconditions.checkNotNullFromComponent(personalLoanConfigVars);
        return personalLoanConfigVars;
      }
    }

    public static final class GetMarketplaceRepositoryProvider implements Provider {
      private final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceRepositoryProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      @Override
      public MarketplaceRepository get() {
        MarketplaceRepository marketplaceRepository = marketplaceDataComponent.getMarketplaceRepository();
        Preconditions.checkNotNullFromComponent(marketplaceRepository);
        return marketplaceRepository;
      }
    }

    public static final class GetRumTraceManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    public static final class GetTrackingManagerProvider implements Provider {
      private final PlatformComponent platformComponent;

      public GetTrackingManagerProvider(PlatformComponent platformComponent) {
        this.platformComponent = platformComponent;
      }

      @Override
      public TrackingManager get() {
        TrackingManager trackingManager = platformComponent.getTrackingManager();
        Preconditions.checkNotNullFromComponent(trackingManager);
        return trackingManager;
      }
    }
  }
}
