/*
 * Wires the manual-restore feature's object graph and hands out the assisted factories for its two
 * view models. The component implementation builds a chain of providers once, in its constructor,
 * from a module and two parent components. The home data source is shared by both view model
 * factories. The cashout API, recent-activity source and tracking manager feed the pay-early
 * model, while the clock, restore config and tracking manager feed the restore-and-recoveries
 * model. Every lookup goes through an int key reduced modulo a value derived from
 * DispatchKeys.getKey(), and a key that reaches no case yields null.
 */
package com.ralvorio.manualrestore.di;

import com.ralvorio.configvars.ConfigVarsModule_ProvidesManualRestoreConfigFactory;
import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel;
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel_Factory;
import com.ralvorio.manualrestore.payearly.ManualRestoreViewModel_Factory_Impl;
import com.ralvorio.manualrestore.restoreandrecoveries.RestoreAndRecoveriesViewModel;
import com.ralvorio.manualrestore.restoreandrecoveries.RestoreAndRecoveriesViewModel_Factory;
import com.ralvorio.manualrestore.restoreandrecoveries.RestoreAndRecoveriesViewModel_Factory_Impl;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.DispatchKeys;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManualRestoreComponent {

  // Carries the three inputs that ManualRestoreComponentImpl's constructor takes: the feature
  // module and the home and account-activity parent components.
  public static final class Builder {
    public ManualRestoreModule manualRestoreModule;

    public HomeDataComponent homeDataComponent;

    public AccountActivityDataComponent accountActivityDataComponent;

    public Builder() {
    }
  }

  public static final class ManualRestoreComponentImpl implements ManualRestoreComponent {
    public final ManualRestoreComponentImpl manualRestoreComponentImpl = this;

    /**
     * Assigned in a field initializer, so it already exists when the constructor body passes it to
     * the pay-early view model factory.
     */
    public Provider providesCashoutApiProvider = new CashoutApiModule_ProvidesCashoutApiFactory(NetworkModule_ProvideCashoutUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());

    public Provider<HomeDataSource> getHomeDataSourceProvider;

    public Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> getRecentActivityDataSourceProvider;

    public ManualRestoreViewModel_Factory manualRestoreViewModelProvider;

    public Provider<ManualRestoreViewModel.Factory> factoryProvider;

    public Provider<ClockProvider> provideClockProvider;

    public RestoreAndRecoveriesViewModel_Factory restoreAndRecoveriesViewModelProvider;

    public Provider<RestoreAndRecoveriesViewModel.Factory> factoryProvider2;

    public ManualRestoreComponentImpl(ManualRestoreModule manualRestoreModuleParam,
        HomeDataComponent homeDataComponentParam,
        AccountActivityDataComponent accountActivityDataComponentParam) {
      // The two parent-backed providers must be assigned before the view model factories are
      // built, because those factories capture the provider references at construction and would
      // otherwise hold null.
      this.getHomeDataSourceProvider = new GetHomeDataSourceProvider(homeDataComponentParam);
      this.getRecentActivityDataSourceProvider = new GetRecentActivityDataSourceProvider(accountActivityDataComponentParam);
      this.manualRestoreViewModelProvider = new ManualRestoreViewModel_Factory(providesCashoutApiProvider, getHomeDataSourceProvider, getRecentActivityDataSourceProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      // InstanceFactory returns the same wrapped object on every get, so all callers share one
      // assisted factory instance.
      this.factoryProvider = InstanceFactory.create(new ManualRestoreViewModel_Factory_Impl(manualRestoreViewModelProvider));
      // Built from the module parameter; only the restore-and-recoveries factory uses this clock.
      this.provideClockProvider = new ManualRestoreModule_ProvideClockProviderFactory(manualRestoreModuleParam);
      this.restoreAndRecoveriesViewModelProvider = new RestoreAndRecoveriesViewModel_Factory(getHomeDataSourceProvider, ConfigVarsModule_ProvidesManualRestoreConfigFactory.InstanceHolder.INSTANCE, provideClockProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.factoryProvider2 = InstanceFactory.create(new RestoreAndRecoveriesViewModel_Factory_Impl(restoreAndRecoveriesViewModelProvider));
    }

    // The key is reduced modulo a runtime value to pick the matching case.
    private Object resolveFactory(int dispatchKey, Object... args) {
      // The args are never read. Java's % keeps the sign of the dividend, so a negative key gives
      // a negative remainder and can never reach these positive cases. If the XOR comes out as
      // zero, the modulo throws ArithmeticException.
      switch (dispatchKey % (0x38ac8705 ^ DispatchKeys.getKey())) {
        case 3159:
            return (ManualRestoreViewModel.Factory) factoryProvider.get();
        case 3667:
            return (RestoreAndRecoveriesViewModel.Factory) factoryProvider2.get();
        default:  break;
      }
      // Unmatched keys return null, and the public getters cast that null without checking it.
      return null;
    }

    @Override
    public ManualRestoreViewModel.Factory getManualRestoreViewModel() {
      return (ManualRestoreViewModel.Factory) resolveFactory(515193);
    }

    @Override
    public RestoreAndRecoveriesViewModel.Factory getRestoreAndRestoreViewModel() {
      return (RestoreAndRecoveriesViewModel.Factory) resolveFactory(247093);
    }

    /**
     * Exposes the same key-based lookup to outside callers, with the same null result for unknown
     * keys.
     */
    public Object dispatch(int dispatchKey, Object... args) {
      return resolveFactory(dispatchKey, args);
    }

    /**
     * Adapts the parent HomeDataComponent to a Provider, so the view model factories can ask for
     * the home data source lazily on each get.
     */
    public static final class GetHomeDataSourceProvider implements Provider {
      public final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public Object get() {
        return fetchHomeDataSource(362775);
      }

      private Object fetchHomeDataSource(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x38ac8705 ^ DispatchKeys.getKey())) {
          case 1833:
              // checkNotNullFromComponent throws a NullPointerException if the parent component
              // returns null, so a null never reaches the view models through this path.
              return (HomeDataSource) Preconditions.checkNotNullFromComponent(homeDataComponent.getHomeDataSource());
          default:  break;
        }
        return null;
      }

      public Object dispatch(int dispatchKey, Object... args) {
        return fetchHomeDataSource(dispatchKey, args);
      }
    }

    /**
     * Same adapter pattern as GetHomeDataSourceProvider, but it reads the recent-activity flow
     * source from the account-activity parent component.
     */
    public static final class GetRecentActivityDataSourceProvider implements Provider {
      public final AccountActivityDataComponent accountActivityDataComponent;

      public GetRecentActivityDataSourceProvider(
          AccountActivityDataComponent accountActivityDataComponent) {
        this.accountActivityDataComponent = accountActivityDataComponent;
      }

      @Override
      public Object get() {
        return fetchRecentActivityDataSource(765687);
      }

      private Object fetchRecentActivityDataSource(int dispatchKey,
          Object... args) {
        switch (dispatchKey % (0x38ac8705 ^ DispatchKeys.getKey())) {
          case 1833:
              // Also throws rather than passing on null when the parent component returns no data
              // source.
              return (FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>) Preconditions.checkNotNullFromComponent(accountActivityDataComponent.getRecentActivityDataSource());
          default:  break;
        }
        return null;
      }

      public Object dispatch(int dispatchKey, Object... args) {
        return fetchRecentActivityDataSource(dispatchKey, args);
      }
    }
  }
}
