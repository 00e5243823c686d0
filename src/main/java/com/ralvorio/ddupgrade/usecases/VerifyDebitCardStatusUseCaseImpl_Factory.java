/*
 * Builds VerifyDebitCardStatusUseCaseImpl for Dagger from a home repository and an app event
 * repository, resolving both only when get() is called.
 */
package com.ralvorio.ddupgrade.usecases;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyDebitCardStatusUseCaseImpl_Factory implements Factory<VerifyDebitCardStatusUseCaseImpl> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  public VerifyDebitCardStatusUseCaseImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }

  @Override
  public VerifyDebitCardStatusUseCaseImpl get() {
    // Passes the home repository first and the app event repository second, as the constructor
    // expects, and returns a new use case on every call.
    return new VerifyDebitCardStatusUseCaseImpl(homeRepositoryProvider.get(), appEventRepositoryProvider.get());
  }
}
