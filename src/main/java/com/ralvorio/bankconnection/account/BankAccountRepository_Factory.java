/*
 * Dagger factory that creates a BankAccountRepository from three providers: the NativeApi, the
 * BankLoginRepository and the TrackingManager. Each get() call asks every provider for a value and
 * builds a new repository, so this class shares no instances.
 */
package com.ralvorio.bankconnection.account;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankAccountRepository_Factory implements Factory {
  public final Provider apiProvider;

  public final Provider loginRepositoryProvider;

  public final Provider trackingManagerProvider;

  public BankAccountRepository_Factory(Provider apiProvider,
      Provider loginRepositoryProvider, Provider trackingManagerProvider) {
    this.apiProvider = apiProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the constructor order: api, login repository, tracking manager. Each
    // provider result is cast, so a provider yielding another type fails here with
    // ClassCastException.
    return new BankAccountRepository((NativeApi) apiProvider.get(), (BankLoginRepository) loginRepositoryProvider.get(), (TrackingManager) trackingManagerProvider.get());
  }
}
