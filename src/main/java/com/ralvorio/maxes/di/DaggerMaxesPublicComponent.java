/*
 * Wires the maxes feature graph. The component implementation builds every provider once in
 * initialize, chaining core, deep-link, network and platform factories into a repository provider
 * and then into the IncreaseMaxHomeViewModel assisted factory. getIncreaseMaxHomeViewModelFactory
 * reaches that factory through a keyed switch. Three nested providers adapt deep-link component
 * getters to the Provider interface through the same kind of switch. Of the four parent components
 * passed in, initialize reads only the deep-link one.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator;
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator;
import com.ralvorio.maxes.boost.data.IncreaseMaxRepository;
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator;
import com.ralvorio.maxes.boost.ui.IncreaseMaxHomeViewModel;
import com.ralvorio.maxes.boost.ui.IncreaseMaxHomeViewModel_Factory;
import com.ralvorio.maxes.boost.ui.IncreaseMaxHomeViewModel_Factory_Impl;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.express.model.DirectDepositTransaction;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.settings.legal.SettingsLegalTracker;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.DispatchKeys;

public final class DaggerMaxesPublicComponent {
  /**
   * Plain holder of the four parent components; it declares no setters and no build method, and
   * the component constructor takes the components directly.
   */
  public static final class Builder {
    public CoreComponent coreComponent;

    public DeepLinkComponent deepLinkComponent;

    public HomeDataComponent homeDataComponent;

    public LibConfigVarsComponent libConfigVarsComponent;

    public Builder() {
    }
  }

  public static final class MaxesPublicComponentImpl implements MaxesPublicComponent {
    public final MaxesPublicComponentImpl maxesPublicComponentImpl = this;

    public Provider<RalvorioMaxBoostLinkGenerator> provideRalvorioMaxBoostLinkGeneratorProvider;

    public Provider<AdjustLinkGenerator> getAdjustLinkGeneratorProvider;

    public Provider<FirebaseLinkGenerator> getFirebaseLinkGeneratorProvider;

    public Provider<DeepLinkDataSource> getDeepLinkDataSourceProvider;

    public Provider<NativeApi> providesNativeApiProvider;

    public Provider<IncreaseMaxRepository> providesIncreaseMaxRepositoryProvider;

    public IncreaseMaxHomeViewModel_Factory increaseMaxHomeViewModelProvider;

    /**
     * Created with InstanceFactory, so every get returns the same Factory_Impl instance built in
     * initialize.
     */
    public Provider<IncreaseMaxHomeViewModel.Factory> factoryProvider;

    public MaxesPublicComponentImpl(CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, DeepLinkComponent deepLinkComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {

      // Every provider field stays null until this call finishes, so no getter may run before
      // construction completes.
      initialize(coreComponentParam, homeDataComponentParam, deepLinkComponentParam, libConfigVarsComponentParam);

    }

    private void initialize(final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // The order matters: each provider must exist before it is passed to the one built from it,
      // ending with the view model factory.
      CoreModule_ProvideUserModelPrefsFactory userModelPrefsFactory = CoreModule_ProvideUserModelPrefsFactory.create();
      MaxesModule_ProvideIncreaseMaxDataModelFactory increaseMaxDataModelFactory = MaxesModule_ProvideIncreaseMaxDataModelFactory.InstanceHolder.getInstance();
      // The link generator provider is built from the user prefs factory and the shared data-model
      // factory.
      this.provideRalvorioMaxBoostLinkGeneratorProvider = new MaxesModule_ProvideRalvorioMaxBoostLinkGeneratorFactory(userModelPrefsFactory, increaseMaxDataModelFactory);
      // Each of these three adapters forwards to the deep-link component on every get rather than
      // caching the result.
      this.getAdjustLinkGeneratorProvider = new GetAdjustLinkGeneratorProvider(deepLinkComponentParam);
      this.getFirebaseLinkGeneratorProvider = new GetFirebaseLinkGeneratorProvider(deepLinkComponentParam);
      this.getDeepLinkDataSourceProvider = new GetDeepLinkDataSourceProvider(deepLinkComponentParam);
      // The NativeApi provider is assembled from the URL, HTTP client and JSON serializer
      // factories.
      this.providesNativeApiProvider = SettingsLegalTracker.create(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The single expression stores the repository provider in its field and casts the same
      // object to the concrete repository factory type for the next step; an object of any other
      // type would throw ClassCastException here.
      MaxesModule_ProvidesIncreaseMaxRepositoryFactory repositoryFactory = (MaxesModule_ProvidesIncreaseMaxRepositoryFactory) (this.providesIncreaseMaxRepositoryProvider = DirectDepositTransaction.create(MaxesModule_ProvideIncreaseMaxDataModelFactory.InstanceHolder.getInstance(), provideRalvorioMaxBoostLinkGeneratorProvider, getAdjustLinkGeneratorProvider, getFirebaseLinkGeneratorProvider, getDeepLinkDataSourceProvider, providesNativeApiProvider, PlatformModule_ProvideLoggerManagerFactory.create()));
      PlatformModule_ProvideTrackingManagerFactory trackingManagerFactory = PlatformModule_ProvideTrackingManagerFactory.create();
      // The view model factory receives providers rather than values, so the repository and
      // tracker are resolved each time a view model is created.
      IncreaseMaxHomeViewModel_Factory viewModelFactory = this.increaseMaxHomeViewModelProvider = new IncreaseMaxHomeViewModel_Factory(repositoryFactory, trackingManagerFactory);
      this.factoryProvider = InstanceFactory.create(new IncreaseMaxHomeViewModel_Factory_Impl(viewModelFactory));
    }

    private Object resolveViewModelFactory(int i, Object... args) {
      // The branch is chosen by the key modulo a runtime divisor from DispatchKeys; keys that
      // match no branch return null.
      switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
        case 3056:
          return (IncreaseMaxHomeViewModel.Factory) factoryProvider.get();
      }
      return null;
    }

    @Override
    public IncreaseMaxHomeViewModel.Factory getIncreaseMaxHomeViewModelFactory() {
      // The fixed key must reach the factoryProvider branch, otherwise this getter returns null.
      return (IncreaseMaxHomeViewModel.Factory) resolveViewModelFactory(80537);
    }

    /**
     * Exposes the same switch with a key chosen by the caller.
     */
    public Object dispatch(int i, Object... args) {
      return resolveViewModelFactory(i, args);
    }

    /**
     * Raw Provider adapter whose get forwards to the deep-link component through a keyed switch. A
     * null from the component throws via checkNotNullFromComponent, and a key that misses the
     * branch returns null.
     */
    public static final class GetAdjustLinkGeneratorProvider implements Provider {
      public final DeepLinkComponent deepLinkComponent;

      public GetAdjustLinkGeneratorProvider(DeepLinkComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
      }

      private Object resolveAdjustLinkGenerator(int i, Object... args) {
        switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
          case 1857:
            return (AdjustLinkGenerator) Preconditions.checkNotNullFromComponent(deepLinkComponent.getAdjustLinkGenerator());
        }
        return null;
      }

      @Override
      public Object get() {
        return (Object) resolveAdjustLinkGenerator(776667);
      }

      public Object dispatch(int i, Object... args) {
        return resolveAdjustLinkGenerator(i, args);
      }
    }

    /**
     * Same pattern as the Adjust adapter, forwarding to getDeepLinkDataSource with its own fixed
     * key.
     */
    public static final class GetDeepLinkDataSourceProvider implements Provider {
      public final DeepLinkComponent deepLinkComponent;

      public GetDeepLinkDataSourceProvider(DeepLinkComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
      }

      private Object resolveDeepLinkDataSource(int i, Object... args) {
        switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
          case 1857:
            return (DeepLinkDataSource) Preconditions.checkNotNullFromComponent(deepLinkComponent.getDeepLinkDataSource());
        }
        return null;
      }

      @Override
      public Object get() {
        return (Object) resolveDeepLinkDataSource(303172);
      }

      public Object dispatch(int i, Object... args) {
        return resolveDeepLinkDataSource(i, args);
      }
    }

    /**
     * Same pattern again, forwarding to getFirebaseLinkGenerator with its own fixed key.
     */
    public static final class GetFirebaseLinkGeneratorProvider implements Provider {
      public final DeepLinkComponent deepLinkComponent;

      public GetFirebaseLinkGeneratorProvider(DeepLinkComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
      }

      private Object resolveFirebaseLinkGenerator(int i, Object... args) {
        switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
          case 1857:
            return (FirebaseLinkGenerator) Preconditions.checkNotNullFromComponent(deepLinkComponent.getFirebaseLinkGenerator());
        }
        return null;
      }

      @Override
      public Object get() {
        return (Object) resolveFirebaseLinkGenerator(423698);
      }

      public Object dispatch(int i, Object... args) {
        return resolveFirebaseLinkGenerator(i, args);
      }
    }
  }
}
