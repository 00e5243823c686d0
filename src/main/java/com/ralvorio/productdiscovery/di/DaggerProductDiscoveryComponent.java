/*
 * Builds the dependency graph that hands out ProductDiscoveryUseCase.
 * ProductDiscoveryComponentImpl receives six parent components. Its initialize method wires small
 * adapter providers, which read a Context, config vars and home shared prefs from those parents,
 * into the factories for ImageVectorFactory and the use case. The use case provider is wrapped in
 * DoubleCheck, so getProductDiscoveryUseCase returns one shared instance per component.
 */
package com.ralvorio.productdiscovery.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.product.di.ProductModule_ProvideImageVectorFactoryFactory;
import com.ralvorio.product.di.ProductModule_ProvideProductStatusMapProviderFactory;
import com.ralvorio.product.util.ImageVectorFactory;
import com.ralvorio.productdiscovery.data.ProductDiscoveryUseCase;

import config.ProductDiscoveryUseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The outer class only groups the Builder and the implementation and has no members of its own.
 */
public final class DaggerProductDiscoveryComponent {

  /**
   * Its fields mirror the six constructor parameters of ProductDiscoveryComponentImpl. No method
   * here copies them across.
   */
  public static final class Builder {
    public CoreComponent coreComponent;

    public HomeDataComponent homeDataComponent;

    public SavingsDataComponent savingsDataComponent;

    public BashDataComponent bashDataComponent;

    public CreditMonitoringDataComponent creditMonitoringDataComponent;

    public LibConfigVarsComponent libConfigVarsComponent;

    public Builder() {
    }
  }

  public static final class ProductDiscoveryComponentImpl implements ProductDiscoveryComponent {
    public final ProductDiscoveryComponentImpl productDiscoveryComponentImpl = this;

    public Provider<Context> getContextProvider;

    public Provider<ImageVectorFactory> provideImageVectorFactoryProvider;

    public Provider<ProductDiscoveryConfigVars> getProductDiscoveryConfigVarsProvider;

    public Provider<HomeStateSharedPrefs> getHomeSharedPrefsProvider;

    public Provider<ProductDiscoveryUseCase> provideProductDiscoveryUseCaseProvider;

    public ProductDiscoveryComponentImpl(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, SavingsDataComponent savingsDataComponentParam,
        BashDataComponent bashDataComponentParam,
        CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {
      initialize(coreComponentParam, homeDataComponentParam, savingsDataComponentParam, bashDataComponentParam, creditMonitoringDataComponentParam, libConfigVarsComponentParam);

    }

    /**
     * Order matters because each factory stores the provider reference it holds when it is
     * created. getContextProvider must be assigned before the image vector factory that captures
     * it. All three inputs must exist before the use case factory is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final SavingsDataComponent savingsDataComponentParam,
        final BashDataComponent bashDataComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // This provider is not wrapped in DoubleCheck, so it is not memoized here. Of all the
      // providers wired in this method, only the use case one caches its result.
      this.provideImageVectorFactoryProvider = new ProductModule_ProvideImageVectorFactoryFactory(getContextProvider);
      this.getProductDiscoveryConfigVarsProvider = new GetProductDiscoveryConfigVarsProvider(libConfigVarsComponentParam);
      this.getHomeSharedPrefsProvider = new GetHomeSharedPrefsProvider(homeDataComponentParam);
      // DoubleCheck.provider makes the first get build the use case and every later get on this
      // component return that same object, with thread-safe lazy creation. The status map provider
      // comes from a static create call, not from any parent component.
      this.provideProductDiscoveryUseCaseProvider = DoubleCheck.provider(ProductDiscoveryUseCaseFactory.create(provideImageVectorFactoryProvider, getProductDiscoveryConfigVarsProvider, getHomeSharedPrefsProvider, ProductModule_ProvideProductStatusMapProviderFactory.create()));
    }

    /**
     * The first call builds the use case, along with its image vector factory, config vars and
     * prefs. Later calls return the cached instance.
     */
    @Override
    public ProductDiscoveryUseCase getProductDiscoveryUseCase() {
      return provideProductDiscoveryUseCaseProvider.get();
    }

    /**
     * Each of the three adapters calls into its parent component on every get, with no caching.
     * checkNotNullFromComponent throws a NullPointerException when the parent returns null,
     * instead of passing the null on.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class GetProductDiscoveryConfigVarsProvider implements Provider<ProductDiscoveryConfigVars> {
      public final LibConfigVarsComponent libConfigVarsComponent;

      public GetProductDiscoveryConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public ProductDiscoveryConfigVars get() {
        return Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getProductDiscoveryConfigVars());
      }
    }

    public static final class GetHomeSharedPrefsProvider implements Provider<HomeStateSharedPrefs> {
      public final HomeDataComponent homeDataComponent;

      public GetHomeSharedPrefsProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeStateSharedPrefs get() {
        return Preconditions.checkNotNullFromComponent(homeDataComponent.getHomeSharedPrefs());
      }
    }
  }
}
