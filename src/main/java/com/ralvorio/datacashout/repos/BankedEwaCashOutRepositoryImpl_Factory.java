/*
 * Dagger factory that builds a BankedEwaCashOutRepositoryImpl from a CashoutApi and an
 * AppEventRepository. Every get call resolves both providers anew and constructs a separate
 * repository.
 */
package com.ralvorio.datacashout.repos;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.network.cashout.api.CashoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankedEwaCashOutRepositoryImpl_Factory implements Factory<BankedEwaCashOutRepositoryImpl> {
  public final Provider<CashoutApi> apiProvider;

  public final Provider<AppEventRepository> repositoryProvider;

  public BankedEwaCashOutRepositoryImpl_Factory(Provider<CashoutApi> apiProvider,
      Provider<AppEventRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankedEwaCashOutRepositoryImpl get() {
    // The arguments keep constructor order: the API first, then the event repository.
    return new BankedEwaCashOutRepositoryImpl(apiProvider.get(), repositoryProvider.get());
  }
}
