/*
 * Wires the quick cash object graph from two parent components. A builder collects a
 * LibConfigVarsComponent and a HomeDataComponent, and build() creates QuickCashComponentImpl,
 * whose constructor sets up every provider once. Config vars and the home repository are fetched
 * from the parents on each request, while the public-user-guid use case is memoized per component.
 * Callers get a single view model factory that holds all these providers.
 */
package com.ralvorio.quickcash.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.quickcash.QuickCashBottomSheetFragment;
import com.ralvorio.quickcash.QuickCashViewModel;
import com.ralvorio.quickcash.QuickCashViewModel_Factory;
import com.ralvorio.quickcash.QuickCashViewModel_Factory_Impl;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

public final class DaggerQuickCashComponent {
  private DaggerQuickCashComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). A null argument fails at once in the setter with
   * NullPointerException; a setter that is never called fails later, in build().
   */
  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private HomeDataComponent homeDataComponent;

    private Builder() {}

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public QuickCashComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so an unset
      // parent component is caught here and not as a null inside a provider.
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      return new QuickCashComponentImpl(libConfigVarsComponent, homeDataComponent);
    }
  }

  public static final class QuickCashComponentImpl implements QuickCashComponent {
    private final QuickCashComponentImpl quickCashComponentImpl = this;

    Provider getQuickCashConfigVarsProvider;

    Provider getHomeRepositoryProvider;

    Provider providePublicUserGuidUseCaseProvider;

    QuickCashViewModel_Factory quickCashViewModelProvider;

    Provider factoryProvider;

    public QuickCashComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam) {
      initialize(libConfigVarsComponentParam, homeDataComponentParam);
    }

    /**
     * Providers are assigned in dependency order, because later lines read fields set by earlier
     * ones; moving the use-case or view-model line up would pass a still-null provider. Nothing is
     * resolved here, since objects are created only when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final HomeDataComponent homeDataComponentParam) {
      this.getQuickCashConfigVarsProvider = new GetQuickCashConfigVarsProvider(libConfigVarsComponentParam);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // DoubleCheck builds the use case on the first get() and returns that same instance on every
      // later get() for this component; a new component yields a new use case.
      this.providePublicUserGuidUseCaseProvider = DoubleCheck.provider(QuickCashModule_ProvidePublicUserGuidUseCaseFactory.create(getHomeRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create()));
      this.quickCashViewModelProvider = new QuickCashViewModel_Factory(getQuickCashConfigVarsProvider, providePublicUserGuidUseCaseProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create());
      // InstanceFactory holds one QuickCashViewModel_Factory_Impl, so every call to
      // getQuickCashViewModelFactory returns that same object.
      this.factoryProvider = InstanceFactory.create(new QuickCashViewModel_Factory_Impl(quickCashViewModelProvider));
    }

    @Override
    public void inject(QuickCashBottomSheetFragment quickCashBottomSheetFragment) {
    }

    @Override
    public QuickCashViewModel.Factory getQuickCashViewModelFactory() {
      return (QuickCashViewModel.Factory) factoryProvider.get();
    }

    /**
     * This provider does no caching: each get() asks the parent component again, and
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    public static final class GetQuickCashConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetQuickCashConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public QuickCashConfigVars get() {
        QuickCashConfigVars quickCashConfigVars = libConfigVarsComponent.getQuickCashConfigVars();
        Preconditions.checkNotNullFromComponent(quickCashConfigVars);
        return quickCashConfigVars;
      }
    }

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
  }
}
