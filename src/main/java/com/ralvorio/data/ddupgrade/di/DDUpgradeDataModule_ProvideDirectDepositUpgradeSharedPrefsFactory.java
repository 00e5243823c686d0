/*
 * Builds the DirectDepositUpgradeSharedPrefs by handing a SharedPrefsRepository, pulled from the
 * stored provider on each get, to DDUpgradeDataModule.INSTANCE and rejecting a null result. The
 * static provide method does the work, so it can also be called with a repository the caller
 * already holds.
 */
package com.ralvorio.data.ddupgrade.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DDUpgradeDataModule_ProvideDirectDepositUpgradeSharedPrefsFactory implements Factory {
  /**
   * A raw Provider, so get casts its result to SharedPrefsRepository; any other type fails there
   * with ClassCastException.
   */
  private final Provider sharedPrefsRepositoryProvider;

  public DDUpgradeDataModule_ProvideDirectDepositUpgradeSharedPrefsFactory(
      Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  public static DDUpgradeDataModule_ProvideDirectDepositUpgradeSharedPrefsFactory create(
      Provider sharedPrefsRepositoryProvider) {
    return new DDUpgradeDataModule_ProvideDirectDepositUpgradeSharedPrefsFactory(sharedPrefsRepositoryProvider);
  }

  public static DirectDepositUpgradeSharedPrefs provideDirectDepositUpgradeSharedPrefs(
      SharedPrefsRepository sharedPrefsRepository) {
    DirectDepositUpgradeSharedPrefs instance = DDUpgradeDataModule.INSTANCE.provideDirectDepositUpgradeSharedPrefs(sharedPrefsRepository);
    // Throws NullPointerException if the module returned null, so callers never receive null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public DirectDepositUpgradeSharedPrefs get() {
    return provideDirectDepositUpgradeSharedPrefs((SharedPrefsRepository) sharedPrefsRepositoryProvider.get());
  }
}
