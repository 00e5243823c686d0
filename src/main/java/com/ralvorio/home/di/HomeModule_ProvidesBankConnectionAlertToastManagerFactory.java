/*
 * Builds a BankConnectionAlertToastManager from a SharedPrefsRepository. The constructor stores
 * the provider, and get() resolves it and passes the repository into the static method. That
 * method calls HomeModule.INSTANCE and rejects a null result. Each create() call returns a new
 * factory bound to the given provider.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastManager}.
 *
 * <p>Creates instances of BankConnectionAlertToastManager
 */
public final class HomeModule_ProvidesBankConnectionAlertToastManagerFactory implements Factory<BankConnectionAlertToastManager> {
  private final Provider<SharedPrefsRepository> sharedPrefsProvider;

  public HomeModule_ProvidesBankConnectionAlertToastManagerFactory(
      Provider<SharedPrefsRepository> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public BankConnectionAlertToastManager get() {
    // The repository is fetched from the provider at call time, not at construction, so every
    // get() uses whatever the provider returns at that moment.
    return providesBankConnectionAlertToastManager(sharedPrefsProvider.get());
  }

  public static HomeModule_ProvidesBankConnectionAlertToastManagerFactory create(
      Provider<SharedPrefsRepository> sharedPrefsProvider) {
    return new HomeModule_ProvidesBankConnectionAlertToastManagerFactory(sharedPrefsProvider);
  }

  public static BankConnectionAlertToastManager providesBankConnectionAlertToastManager(
      SharedPrefsRepository sharedPrefs) {
    BankConnectionAlertToastManager manager = HomeModule.INSTANCE.providesBankConnectionAlertToastManager(sharedPrefs);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
