package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.login.BankConnectionUserModel;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for the BankConnectionUserModel binding that the balance shield components build
 * their bank connection chain with: a new model over the shared preferences on every get().
 */
public final class BankConnectionModule_ProvideBankConnectionUserModelFactory implements Factory<BankConnectionUserModel> {
  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public BankConnectionModule_ProvideBankConnectionUserModelFactory(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public BankConnectionUserModel get() {
    return provideBankConnectionUserModel(sharedPrefsRepositoryProvider.get());
  }

  public static BankConnectionModule_ProvideBankConnectionUserModelFactory create(
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
    return new BankConnectionModule_ProvideBankConnectionUserModelFactory(sharedPrefsRepositoryProvider);
  }

  public static BankConnectionUserModel provideBankConnectionUserModel(SharedPrefsRepository sharedPrefsRepository) {
    return new BankConnectionUserModel(sharedPrefsRepository);
  }
}
