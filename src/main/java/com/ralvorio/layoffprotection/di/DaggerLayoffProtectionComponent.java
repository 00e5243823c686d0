/*
 * Builds the layoff protection dependency graph. The Builder collects a home data component and a
 * layoff protection data component, rejects null, and requires both before build(). The component
 * wires its provider chain once in its constructor: home repository, then the public user GUID use
 * case, then the view model's provider bundle, and finally a single Factory implementation.
 * getLayoffProtectionViewModelFactory then returns that same Factory on every call.
 */
package com.ralvorio.layoffprotection.di;

import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.layoffprotection.LayoffProtectionViewModel;
import com.ralvorio.layoffprotection.LayoffProtectionViewModel_Factory;
import com.ralvorio.layoffprotection.LayoffProtectionViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLayoffProtectionComponent {
  // Each call returns a new, empty Builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public HomeDataComponent homeDataComponent;

    public LayoffProtectionDataComponent layoffProtectionDataComponent;

    /**
     * Passing null throws at once, while never calling this setter is caught later by build().
     */
    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    public Builder layoffProtectionDataComponent(
        LayoffProtectionDataComponent layoffProtectionDataComponent) {
      this.layoffProtectionDataComponent = Preconditions.checkNotNull(layoffProtectionDataComponent);
      return this;
    }

    /**
     * Both setters must have been called, or checkBuilderRequirement throws and names the missing
     * component class. Each successful call constructs a separate component with its own provider
     * chain.
     */
    public LayoffProtectionComponent build() {
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(layoffProtectionDataComponent, LayoffProtectionDataComponent.class);
      return new LayoffProtectionComponentImpl(homeDataComponent, layoffProtectionDataComponent);
    }
  }

  public static final class LayoffProtectionComponentImpl implements LayoffProtectionComponent {
    public final LayoffProtectionComponentImpl layoffProtectionComponentImpl = this;

    public Provider<HomeRepository> getHomeRepositoryProvider;

    public Provider<GetPublicUserGuidUseCase> provideGetPublicUserGuidUseCaseProvider;

    public LayoffProtectionViewModel_Factory layoffProtectionViewModelProvider;

    public Provider<LayoffProtectionViewModel.Factory> factoryProvider;

    public LayoffProtectionComponentImpl(HomeDataComponent homeDataComponentParam,
        LayoffProtectionDataComponent layoffProtectionDataComponentParam) {
      initialize(homeDataComponentParam, layoffProtectionDataComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeDataComponent homeDataComponentParam,
        final LayoffProtectionDataComponent layoffProtectionDataComponentParam) {
      // Order matters, because each provider is built from those assigned before it: the
      // repository provider must exist before the use case provider, and the use case provider
      // before the view model factory.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // The use case factory receives the repository provider itself rather than a resolved
      // repository.
      this.provideGetPublicUserGuidUseCaseProvider = new LayoffProtectionModule_ProvideGetPublicUserGuidUseCaseFactory(getHomeRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      // Config vars and tracker come from shared singleton factories whose get() builds a new
      // object on each call. The logger factory is obtained again here rather than reused from the
      // line above.
      this.layoffProtectionViewModelProvider = new LayoffProtectionViewModel_Factory(provideGetPublicUserGuidUseCaseProvider, LayoffProtectionModule_ProvideLayoffProtectionConfigVarsFactory.InstanceHolder.INSTANCE, LayoffProtectionModule_ProvideLayoffProtectionTrackerFactory.InstanceHolder.INSTANCE, PlatformModule_ProvideLoggerManagerFactory.create());
      // InstanceFactory wraps one already-built object, so every request for the Factory yields
      // this same Factory_Impl instance.
      this.factoryProvider = InstanceFactory.create(new LayoffProtectionViewModel_Factory_Impl(layoffProtectionViewModelProvider));
    }

    @Override
    public LayoffProtectionViewModel.Factory getLayoffProtectionViewModelFactory() {
      return factoryProvider.get();
    }

    /**
     * No call is routed through this component, so every key returns null.
     */
    @Override
    public Object dispatch(int key, Object... args) {
      return null;
    }

    /**
     * Adapts the home data component's getHomeRepository() to a Provider and asks the component
     * again on each get().
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      public final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public Object get() {
        // A null repository from the upstream component throws here instead of flowing into the
        // use case.
        return Preconditions.checkNotNullFromComponent(homeDataComponent.getHomeRepository());
      }
    }
  }
}
