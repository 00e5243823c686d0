/*
 * Resolves a UserExternalApi from its provider on each get and hands it to
 * DDUpgradeDataModule.INSTANCE, failing with NullPointerException if the module returns null. Only
 * the provider is stored, so each get builds a new repository unless the caller memoizes it.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.data.ddupgrade.repos.UserExternalRepository;
import com.ralvorio.network.userexternal.api.UserExternalApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DDUpgradeDataModule_ProvideUserExternalRepositoryFactory implements Factory {
  private final Provider userExternalApiProvider;

  public DDUpgradeDataModule_ProvideUserExternalRepositoryFactory(
      Provider userExternalApiProvider) {
    this.userExternalApiProvider = userExternalApiProvider;
  }

  public static DDUpgradeDataModule_ProvideUserExternalRepositoryFactory create(
      Provider userExternalApiProvider) {
    return new DDUpgradeDataModule_ProvideUserExternalRepositoryFactory(userExternalApiProvider);
  }

  public static UserExternalRepository provideUserExternalRepository(UserExternalApi userExternalApi) {
    UserExternalRepository instance = DDUpgradeDataModule.INSTANCE.provideUserExternalRepository(userExternalApi);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public UserExternalRepository get() {
    // The raw Provider result is cast to UserExternalApi; a provider of another type throws
    // ClassCastException here.
    return provideUserExternalRepository((UserExternalApi) userExternalApiProvider.get());
  }
}
