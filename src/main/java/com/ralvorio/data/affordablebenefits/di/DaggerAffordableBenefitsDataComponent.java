/*
 * Builds the dependency graph that supplies the affordable benefits web navigation use case and
 * the UI state repository. A Builder collects three upstream components, and build() checks that
 * all three were given. The implementation then wires providers that pull config vars, the home
 * repository and the marketplace repository from those components. Each of the two exposed objects
 * is created lazily on first request and then reused for the life of one component instance.
 */
package com.ralvorio.data.affordablebenefits.di;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepositoryImpl_Factory;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCaseImpl_Factory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * The private constructor means components are obtained only through builder().
 */
public final class DaggerAffordableBenefitsDataComponent {
  private DaggerAffordableBenefitsDataComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds the upstream components until build(). Each setter rejects null at once, so a field
     * that is still null here means its setter was never called.
     */
    private LibConfigVarsComponent libConfigVarsComponent;

    private HomeDataComponent homeDataComponent;

    private MarketplaceDataComponent marketplaceDataComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing component, checked in the order config
     * vars, home, marketplace. Every call returns a new, independent graph, so each build has its
     * own cached instances.
     */
    public AffordableBenefitsDataComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      return new AffordableBenefitsDataComponentImpl(libConfigVarsComponent, homeDataComponent, marketplaceDataComponent);
    }

    /**
     * Returns this so calls can be chained. Calling a setter again replaces the earlier value.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      this.marketplaceDataComponent = Objects.requireNonNull(marketplaceDataComponent);
      return this;
    }
  }

  /**
   * The Provider fields are raw, so their get() returns Object, which is why both accessors cast.
   */
  public static final class AffordableBenefitsDataComponentImpl implements AffordableBenefitsDataComponent {
    private final AffordableBenefitsDataComponentImpl affordableBenefitsDataComponentImpl = this;

    /**
     * These fields are assigned once in initialize and only read afterwards by the accessors.
     */
    Provider getAffordableBenefitsConfigVarsProvider;

    Provider affordableBenefitsWebNavigationUseCaseImplProvider;

    Provider bindAffordableBenefitsWebNavigationUseCaseProvider;

    Provider getHomeRepositoryProvider;

    Provider getMarketplaceRepositoryProvider;

    Provider affordableBenefitsUiStateRepositoryImplProvider;

    Provider bindAffordableBenefitsUiStateRepositoryProvider;

    public AffordableBenefitsDataComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam,
        MarketplaceDataComponent marketplaceDataComponentParam) {

      initialize(libConfigVarsComponentParam, homeDataComponentParam, marketplaceDataComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final MarketplaceDataComponent marketplaceDataComponentParam) {
      // The config vars provider is created first because both factories below capture its current
      // value. Moving this line later would hand them null.
      this.getAffordableBenefitsConfigVarsProvider = new GetAffordableBenefitsConfigVarsProvider(libConfigVarsComponentParam);
      // The factory builds a new use case on each get(), combining config vars with the navigator
      // from the shared module factory.
      this.affordableBenefitsWebNavigationUseCaseImplProvider = new AffordableBenefitsWebNavigationUseCaseImpl_Factory(getAffordableBenefitsConfigVarsProvider, ProvidingModule_NavigatorFactory.create());
      // DoubleCheck makes the first get() create the use case, and later calls from any thread
      // return that same instance.
      this.bindAffordableBenefitsWebNavigationUseCaseProvider = DoubleCheck.provider(affordableBenefitsWebNavigationUseCaseImplProvider);
      // The home and marketplace providers must also exist before the UI state factory that takes
      // them as constructor arguments.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      this.getMarketplaceRepositoryProvider = new GetMarketplaceRepositoryProvider(marketplaceDataComponentParam);
      // Shares the same config vars provider with the navigation use case. That provider is not
      // cached, so each creation asks the upstream component again.
      this.affordableBenefitsUiStateRepositoryImplProvider = new AffordableBenefitsUiStateRepositoryImpl_Factory(getHomeRepositoryProvider, getAffordableBenefitsConfigVarsProvider, getMarketplaceRepositoryProvider);
      // Cached the same way as the use case, giving one repository per component instance.
      this.bindAffordableBenefitsUiStateRepositoryProvider = DoubleCheck.provider(affordableBenefitsUiStateRepositoryImplProvider);
    }

    @Override
    public AffordableBenefitsWebNavigationUseCase getAffordableBenefitsWebNavigationUseCase() {
      return ((AffordableBenefitsWebNavigationUseCase) bindAffordableBenefitsWebNavigationUseCaseProvider.get());
    }

    @Override
    public AffordableBenefitsUiStateRepository getAffordableBenefitsUiStateRepository() {
      return ((AffordableBenefitsUiStateRepository) bindAffordableBenefitsUiStateRepositoryProvider.get());
    }

    /**
     * Adapts the upstream component to a Provider. Every get() calls the component again, and a
     * null result throws NullPointerException instead of being injected.
     */
    public static final class GetAffordableBenefitsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetAffordableBenefitsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public AffordableBenefitsConfigVars get() {
        AffordableBenefitsConfigVars affordableBenefitsConfigVars = libConfigVarsComponent.getAffordableBenefitsConfigVars();
        Preconditions.checkNotNullFromComponent(affordableBenefitsConfigVars);
        return affordableBenefitsConfigVars;
      }
    }

    /**
     * Works like the config vars provider, for the home repository. Nothing is cached here, so any
     * reuse depends on the home component.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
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
     * Asks the marketplace component again on each call and fails fast on a null result.
     */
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
  }
}
