/*
 * Builds a ProductStatusProvider for savings from config vars and the user status repo via
 * SavingsV2StatusModule. The instance form resolves both providers on every get(). The static form
 * takes ready instances. Both reject a null result from the module.
 */
package com.ralvorio.data.savingsv2.di;

import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory implements Factory<ProductStatusProvider> {
  private final Provider<SavingsV2ConfigVars> configVarsProvider;

  private final Provider<UserSavingsV2StatusRepo> userSavingsV2StatusRepoProvider;

  public SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory(
      Provider<SavingsV2ConfigVars> configVarsProvider,
      Provider<UserSavingsV2StatusRepo> userSavingsV2StatusRepoProvider) {
    this.configVarsProvider = configVarsProvider;
    this.userSavingsV2StatusRepoProvider = userSavingsV2StatusRepoProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // Config vars are resolved before the status repo. Nothing is cached here, so each get() asks
    // the module again, and any reuse of the result is up to the providers passed in.
    return providesSavingsV2StatusProvider(configVarsProvider.get(), userSavingsV2StatusRepoProvider.get());
  }

  public static SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory create(
      Provider<SavingsV2ConfigVars> configVarsProvider,
      Provider<UserSavingsV2StatusRepo> userSavingsV2StatusRepoProvider) {
    // The two providers are stored as given, and neither is called until get().
    return new SavingsV2StatusModule_ProvidesSavingsV2StatusProviderFactory(configVarsProvider, userSavingsV2StatusRepoProvider);
  }

  /**
   * This skips the providers for callers that already hold both objects.
   */
  public static ProductStatusProvider providesSavingsV2StatusProvider(
      SavingsV2ConfigVars configVars, UserSavingsV2StatusRepo userSavingsV2StatusRepo) {
    ProductStatusProvider provider = SavingsV2StatusModule.INSTANCE.providesSavingsV2StatusProvider(configVars, userSavingsV2StatusRepo);
    // Throws if the module returns null, so a null status provider never reaches a caller.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
