/*
 * Supplies a ProductStatusProvider by passing a HomeRepository and the auto-refinance config vars
 * to AutoRefinanceStatusModule. get resolves the repository provider before the config vars
 * provider on each call and forwards both to the static method. create and the public constructor
 * both just store the two providers. The static method can be used without a factory instance, and
 * it throws rather than returning a null provider.
 */
package com.ralvorio.autorefinance.di;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoRefinanceStatusModule_ProvideProductStatusProviderFactory implements Factory<ProductStatusProvider> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AutoRefinanceConfigVars> autoRefinanceConfigVarsProvider;

  @Override
  public ProductStatusProvider get() {
    // Nothing is cached here, so each get builds through the module again with freshly resolved
    // dependencies.
    return provideProductStatusProvider(homeRepositoryProvider.get(), autoRefinanceConfigVarsProvider.get());
  }

  public AutoRefinanceStatusModule_ProvideProductStatusProviderFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutoRefinanceConfigVars> autoRefinanceConfigVarsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autoRefinanceConfigVarsProvider = autoRefinanceConfigVarsProvider;
  }

  public static AutoRefinanceStatusModule_ProvideProductStatusProviderFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutoRefinanceConfigVars> autoRefinanceConfigVarsProvider) {
    return new AutoRefinanceStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider, autoRefinanceConfigVarsProvider);
  }

  public static ProductStatusProvider provideProductStatusProvider(HomeRepository homeRepository,
      AutoRefinanceConfigVars autoRefinanceConfigVars) {
    ProductStatusProvider provider = AutoRefinanceStatusModule.INSTANCE.provideProductStatusProvider(homeRepository, autoRefinanceConfigVars);
    // A null result from the status module becomes a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
