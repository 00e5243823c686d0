/*
 * Assembles the earnings public component from parent components and serves earnings objects built
 * from them. Callers go through builder(), set all four parents, then call build(), which checks
 * them and passes them to the implementation. The implementation creates the work-email navigation
 * view model factory once, in its constructor, and returns that same instance on each request.
 * Every other accessor asks the parents and module methods anew on each call.
 */
package com.ralvorio.earnings.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSensorSharedPrefsFactory;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase;
import com.ralvorio.earnings.nongps.VersionProvider;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel_Factory;
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

public final class DaggerEarningsPublicComponent {
  /**
   * Private, so instances come only through builder().
   */
  private DaggerEarningsPublicComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the parent components. Each setter throws NullPointerException at once on null, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private EarningsDataComponent earningsDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private HomeDataComponent homeDataComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    /**
     * A parent that was never set throws IllegalStateException naming its class. The checks run in
     * the order core, earnings data, config vars, home data, so the first missing one is reported.
     */
    public EarningsPublicComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      return new EarningsPublicComponentImpl(coreComponent, earningsDataComponent, libConfigVarsComponent, homeDataComponent);
    }
  }

  /**
   * Keeps the parent components and reads from them at call time rather than caching results,
   * except for the single navigation view model factory.
   */
  public static final class EarningsPublicComponentImpl implements EarningsPublicComponent {
    private final CoreComponent coreComponent;

    private final HomeDataComponent homeDataComponent;

    private final EarningsPublicComponentImpl earningsPublicComponentImpl = this;

    Provider workEmailVerificationNavigationViewModelFactoryProvider;

    private final LibConfigVarsComponent libConfigVarsComponent;

    WorkEmailVerificationNavigationViewModel_Factory workEmailVerificationNavigationViewModelProvider;

    public EarningsPublicComponentImpl(CoreComponent coreComponentParam,
        EarningsDataComponent earningsDataComponent, LibConfigVarsComponent libConfigVarsComponentParam, HomeDataComponent homeDataComponentParam) {
      this.coreComponent = coreComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      // Runs last in the constructor, so the provider fields are filled before any accessor can be
      // reached.
      initialize(coreComponentParam, earningsDataComponent, libConfigVarsComponentParam, homeDataComponentParam);
    }

    private void initialize(CoreComponent coreComponentParam,
        final EarningsDataComponent earningsDataComponent, final LibConfigVarsComponent libConfigVarsComponentParam, final HomeDataComponent homeDataComponentParam) {
      // The tracking manager provider comes from the platform module, not from any parent
      // component.
      this.workEmailVerificationNavigationViewModelProvider = new WorkEmailVerificationNavigationViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
      // InstanceFactory holds this one Impl, so every get on the provider hands back the same
      // factory object.
      this.workEmailVerificationNavigationViewModelFactoryProvider = InstanceFactory.create(new WorkEmailVerificationNavigationViewModel_Factory_Impl(workEmailVerificationNavigationViewModelProvider));
    }

    @Override
    public ShowAlwaysOnLocationNudgeUseCase getShowAlwaysOnLocationNudgeUseCase() {
      Context context = coreComponent.getContext();
      // A parent that returns a null context fails here with NullPointerException rather than
      // later inside the use case.
      Preconditions.checkNotNullFromComponent(context);
      // Sensor and onboarding prefs come from static provider methods, not from a parent
      // component.
      SensorSharedPrefs sensorSharedPrefs = SharedPrefsModule_ProvideSensorSharedPrefsFactory.provideSensorSharedPrefs();
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      // The module method is called again on each request, so this accessor keeps no use case
      // between calls.
      return EarningsModule_ProvideShowAlwaysOnLocationNudgeUseCaseFactory.provideShowAlwaysOnLocationNudgeUseCase(context, sensorSharedPrefs, homeRepository, EarningsModule_ProvideClockProviderFactory.provideClockProvider(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs());
    }

    @Override
    public VersionProvider getVersionProvider() {
      return EarningsModule_GetVersionProviderFactory.getVersionProvider();
    }

    @Override
    public WorkEmailResponseMapper getWorkEmailResponseMapper() {
      MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
      // A null config-vars object from the parent is rejected here before it reaches the mapper.
      Preconditions.checkNotNullFromComponent(multiProductConfigVars);
      return EarningsModule_ProvideWorkEmailResponseMapperFactory.provideWorkEmailResponseMapper(multiProductConfigVars);
    }

    @Override
    public WorkEmailVerificationNavigationViewModel.Factory getWorkEmailVerificationNavigationViewModelFactory() {
      // The cast is needed because the provider is untyped. It only ever holds the Impl created in
      // initialize.
      return (WorkEmailVerificationNavigationViewModel.Factory) workEmailVerificationNavigationViewModelFactoryProvider.get();
    }
  }
}
