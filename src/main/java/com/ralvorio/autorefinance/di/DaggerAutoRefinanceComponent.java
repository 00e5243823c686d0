/*
 * Assembles the auto-refinance component. The Builder requires a HomeDataComponent, and build
 * wires providers for the tracker, the home repository, the user GUID use case and two view-model
 * factories. initialize creates each provider once, in dependency order, so that later factories
 * can take earlier ones as arguments. The two public getters return the view-model factory objects
 * wrapped by InstanceFactory, so repeated calls give the same object. The HomeRepository is
 * fetched from the HomeDataComponent through GetHomeRepositoryProvider each time a dependent asks
 * for it.
 */
package com.ralvorio.autorefinance.di;

import com.ralvorio.autorefinance.AutoRefinanceLandingPageViewModel;
import com.ralvorio.autorefinance.AutoRefinanceLandingPageViewModel_Factory;
import com.ralvorio.autorefinance.AutoRefinanceLandingPageViewModel_Factory_Impl;
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel;
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel_Factory;
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel_Factory_Impl;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerAutoRefinanceComponent {
  private DaggerAutoRefinanceComponent() {
  }

  public static Builder builder() {
    // The int argument is ignored; the public constructor only delegates to the private
    // no-argument one.
    return new Builder(0);
  }

  public static final class Builder {
    private HomeDataComponent homeDataComponent;

    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      // Calling getClass throws a NullPointerException on null, so a null component fails in this
      // setter and not later in build.
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public AutoRefinanceComponent build() {
      // Throws IllegalStateException if homeDataComponent was never set, so the component is never
      // built without it.
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      return new AutoRefinanceComponentImpl(homeDataComponent);
    }
  }

  public static final class AutoRefinanceComponentImpl implements AutoRefinanceComponent {
    private final AutoRefinanceComponentImpl autoRefinanceComponentImpl = this;

    Provider provideAutoRefinanceTrackerProvider;

    Provider getHomeRepositoryProvider;

    Provider providePublicUserGuidUseCaseProvider;

    Provider landingPageViewModelFactoryProvider;

    AutoRefinanceLandingPageViewModel_Factory autoRefinanceLandingPageViewModelProvider;

    Provider legalBottomSheetViewModelFactoryProvider;

    AutoRefinanceLegalBottomSheetViewModel_Factory autoRefinanceLegalBottomSheetViewModelProvider;

    public AutoRefinanceComponentImpl(HomeDataComponent homeDataComponent) {

      initialize(homeDataComponent);
    }

    private void initialize(final HomeDataComponent homeDataComponent) {
      // The tracker factory comes first because both view-model factories take it. It draws its
      // TrackingManager from the platform module's factory.
      AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory trackerFactory = AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory.create(PlatformModule_ProvideTrackingManagerFactory.create());
      this.provideAutoRefinanceTrackerProvider = trackerFactory;
      this.autoRefinanceLandingPageViewModelProvider = new AutoRefinanceLandingPageViewModel_Factory(trackerFactory);
      // Wrapping the Impl in InstanceFactory makes one landing-page factory object that the getter
      // returns on every call.
      this.landingPageViewModelFactoryProvider = InstanceFactory.create(new AutoRefinanceLandingPageViewModel_Factory_Impl(autoRefinanceLandingPageViewModelProvider));
      // The repository provider must exist before the use-case factory below, which takes it as an
      // argument.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
      this.providePublicUserGuidUseCaseProvider = AutoRefinanceModule_ProvidePublicUserGuidUseCaseFactory.create(getHomeRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      // The legal sheet view model takes the tracker, the config vars, a logger and the GUID use
      // case, in that order. The argument order must match this factory's constructor.
      this.autoRefinanceLegalBottomSheetViewModelProvider = new AutoRefinanceLegalBottomSheetViewModel_Factory(provideAutoRefinanceTrackerProvider, AutoRefinanceModule_ProvideAutoRefinanceConfigVarsFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), providePublicUserGuidUseCaseProvider);
      this.legalBottomSheetViewModelFactoryProvider = InstanceFactory.create(new AutoRefinanceLegalBottomSheetViewModel_Factory_Impl(autoRefinanceLegalBottomSheetViewModelProvider));
    }

    @Override
    public AutoRefinanceLandingPageViewModel.Factory getAutoRefinanceViewModelFactory() {
      // Returns the object wrapped in initialize; no new factory is created per call.
      return (AutoRefinanceLandingPageViewModel.Factory) landingPageViewModelFactoryProvider.get();
    }

    @Override
    public AutoRefinanceLegalBottomSheetViewModel.Factory getAutoRefinanceLegalViewModelFactory() {
      return (AutoRefinanceLegalBottomSheetViewModel.Factory) legalBottomSheetViewModelFactoryProvider.get();
    }

    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        // Queries the HomeDataComponent on every get and keeps no copy; a null repository throws
        // here.
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }
  }
}
