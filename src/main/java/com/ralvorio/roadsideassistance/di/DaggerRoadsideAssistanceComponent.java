/*
 * Builds the dependency graph for the roadside assistance screen and hands out a factory for its
 * view model. The component implementation does all wiring once, in its constructor. It combines a
 * tracker provider, a marketplace repository provider backed by the data component passed in, a
 * user preferences provider and a shared config-vars factory into a view-model factory, then wraps
 * that in an instance provider. Lookups go through an index-based resolve whose outcome depends on
 * a runtime key. An index that does not land on a known case yields null.
 */
package com.ralvorio.roadsideassistance.di;

import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel;
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel_Factory;
import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel_Factory_Impl;
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTracker;

import constants.DispatchKeys;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerRoadsideAssistanceComponent {
  /**
   * Holds the marketplace data component that the component implementation requires; no build step
   * that reads it is shown here.
   */
  public static final class Builder {
    public MarketplaceDataComponent marketplaceDataComponent;
  }

  public static final class RoadsideAssistanceComponentImpl implements RoadsideAssistanceComponent {
    public final RoadsideAssistanceComponentImpl roadsideAssistanceComponentImpl = this;

    public Provider<RoadsideAssistanceTracker> provideRoadsideAssistanceTrackerProvider;

    public Provider<MarketplaceRepository> getMarketplaceRepositoryProvider;

    public RoadsideAssistanceViewModel_Factory roadsideAssistanceViewModelProvider;

    public Provider<RoadsideAssistanceViewModel.Factory> factoryProvider;

    /**
     * The data component must be supplied here, since initialize passes it to the repository
     * provider and nothing else sets it.
     */
    public RoadsideAssistanceComponentImpl(MarketplaceDataComponent marketplaceDataComponentParam) {

      initialize(marketplaceDataComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MarketplaceDataComponent marketplaceDataComponentParam) {
      // The tracker and repository providers are created first because the view-model factory
      // built below captures them by reference.
      this.provideRoadsideAssistanceTrackerProvider = new RoadsideAssistanceModule_ProvideRoadsideAssistanceTrackerFactory(PlatformModule_ProvideTrackingManagerFactory.create());
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      // The config vars come from one static holder instance, so every view model built through
      // this factory draws them from that same factory object.
      this.roadsideAssistanceViewModelProvider = new RoadsideAssistanceViewModel_Factory(provideRoadsideAssistanceTrackerProvider, getMarketplaceRepositoryProvider, CoreModule_ProvideUserModelPrefsFactory.create(), RoadsideAssistanceModule_ProvideRoadsideAssistanceConfigVarsFactory.InstanceHolder.INSTANCE);
      // InstanceFactory hands back this same wrapped factory on each get, so callers share one
      // view-model factory per component.
      this.factoryProvider = InstanceFactory.create(new RoadsideAssistanceViewModel_Factory_Impl(roadsideAssistanceViewModelProvider));
    }

    /**
     * The index is divided by a constant XORed with DispatchKeys.mask(), and only a remainder of
     * 5537 returns the factory; a negative index keeps a negative remainder and misses, and a zero
     * divisor makes the modulo throw ArithmeticException.
     */
    private Object resolve(int index, Object... params) {
      // The call index is reduced by a runtime key to select the case.
      int i = index % (0x2675ea28 ^ DispatchKeys.mask());
      switch (i) {
        case 5537: return (RoadsideAssistanceViewModel.Factory) factoryProvider.get();
        default: return null;
      }
    }

    @Override
    public RoadsideAssistanceViewModel.Factory getRoadsideAssistanceViewModelFactory(
        ) {
      // The fixed index must reduce to the factory case under the runtime key; otherwise the cast
      // of null succeeds and the caller receives null.
      return (RoadsideAssistanceViewModel.Factory )resolve(1158507);
    }

    @Override
    public Object dispatch(int index, Object... params) {
      return resolve(index, params);
    }

    /**
     * Adapts the data component into a provider so the view-model factory fetches the repository
     * on each request rather than at wiring time.
     */
    public static final class GetMarketplaceRepositoryProvider implements Provider {
      public final MarketplaceDataComponent marketplaceDataComponent;

      public GetMarketplaceRepositoryProvider(MarketplaceDataComponent marketplaceDataComponent) {
        this.marketplaceDataComponent = marketplaceDataComponent;
      }

      private Object resolve(int index, Object... params) {
        int i = index % (0x2675ea28 ^ DispatchKeys.mask());
        switch (i) {
          // A null repository from the data component makes this check throw instead of letting
          // null reach the view model.
          case 2372: return (MarketplaceRepository) Preconditions.checkNotNullFromComponent(marketplaceDataComponent.getMarketplaceRepository());
          default: return null;
        }
      }

      @Override
      public Object get() {
        return resolve(143552);
      }

      public Object dispatch(int index, Object... params) {
        return resolve(index, params);
      }
    }
  }
}
