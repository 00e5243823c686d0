/*
 * Produces a product status provider by handing config vars and a home repository to the status
 * module. Each get() resolves both input providers afresh, in that order, then delegates to the
 * static method, which fails if the module returns null. create() is a plain constructor shortcut,
 * so every call yields a new factory object.
 */
package com.ralvorio.marketplace.di;

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "javadoc"})
public final class PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory implements Factory<ProductStatusProvider> {
  private final Provider<PreviMobileConfigVars> configVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory(
      Provider<PreviMobileConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // Config vars are requested before the home repository, so an exception from the first
    // provider means the second is never asked.
    return providePreviMobileStatusProvider(configVarsProvider.get(), homeRepositoryProvider.get());
  }

  public static PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory create(
      Provider<PreviMobileConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new PreviMobileStatusModule_ProvidePreviMobileStatusProviderFactory(configVarsProvider, homeRepositoryProvider);
  }

  public static ProductStatusProvider providePreviMobileStatusProvider(
      PreviMobileConfigVars configVars, HomeRepository homeRepository) {
    ProductStatusProvider productStatusProvider = PreviMobileStatusModule.INSTANCE.providePreviMobileStatusProvider(configVars, homeRepository);
    // A null from the module throws here instead of being handed to the caller.
    Preconditions.checkNotNullFromProvides(productStatusProvider);
    return productStatusProvider;
  }
}
