/*
 * Resolves an RalvorioAccountApi from the stored provider on each get and passes it to
 * DDUpgradeDataModule.INSTANCE. No instance is kept, so every get calls the module again and may
 * yield a new repository.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the RalvorioAccountRepository that DDUpgradeDataModule builds from an RalvorioAccountApi.
 */
public final class DDUpgradeDataModule_ProvideRalvorioAccountRepositoryFactory implements Factory {
  private final Provider apiProvider;

  public DDUpgradeDataModule_ProvideRalvorioAccountRepositoryFactory(
      Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static DDUpgradeDataModule_ProvideRalvorioAccountRepositoryFactory create(
      Provider apiProvider) {
    return new DDUpgradeDataModule_ProvideRalvorioAccountRepositoryFactory(apiProvider);
  }

  public static RalvorioAccountRepository provideRalvorioAccountRepository(RalvorioAccountApi api) {
    RalvorioAccountRepository instance = DDUpgradeDataModule.INSTANCE.provideRalvorioAccountRepository(api);
    // Throws NullPointerException when the module returns null, so a null repository never reaches
    // callers.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public RalvorioAccountRepository get() {
    // The raw Provider result is cast to RalvorioAccountApi, and a fresh API is requested on each
    // call.
    return provideRalvorioAccountRepository((RalvorioAccountApi) apiProvider.get());
  }
}
