/*
 * Turns KycDataModule's account repository method into a provider. get() pulls a
 * RalvorioAccountApi from the injected provider and hands it to the static
 * provideRalvorioAccountRepository, which delegates to the module's INSTANCE and rejects a null
 * result.
 */
package com.ralvorio.data.kyc.di;

import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycDataModule_ProvideRalvorioAccountRepositoryFactory implements Factory {
  private final Provider<RalvorioAccountApi> apiProvider;

  public KycDataModule_ProvideRalvorioAccountRepositoryFactory(Provider<RalvorioAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RalvorioAccountRepository get() {
    // Each get() asks the API provider again. In DaggerKycDataComponent that provider is not
    // wrapped, so reuse of the repository comes only from the DoubleCheck around this factory.
    return provideRalvorioAccountRepository(apiProvider.get());
  }

  public static KycDataModule_ProvideRalvorioAccountRepositoryFactory create(
      Provider<RalvorioAccountApi> apiProvider) {
    return new KycDataModule_ProvideRalvorioAccountRepositoryFactory(apiProvider);
  }

  public static RalvorioAccountRepository provideRalvorioAccountRepository(RalvorioAccountApi api) {
    RalvorioAccountRepository repository = KycDataModule.INSTANCE.provideRalvorioAccountRepository(api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
