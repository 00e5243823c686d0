/*
 * Dagger factory that builds a CashOutRepositoryImpl from four dependencies: a NativeApi, a
 * JsonSerializer, an AppEventRepository and a CashoutApi. Each get call reads every provider again
 * and returns a new repository, so any sharing of instances depends on what the providers return.
 */
package com.ralvorio.datacashout.repos;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutRepositoryImpl_Factory implements Factory<CashOutRepositoryImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<AppEventRepository> repositoryProvider;

  /**
   * This second API dependency is passed last, after the event repository.
   */
  public final Provider<CashoutApi> cashoutApiProvider;

  public CashOutRepositoryImpl_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<JsonSerializer> serializerProvider,
      Provider<AppEventRepository> repositoryProvider,
      Provider<CashoutApi> cashoutApiProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.serializerProvider = serializerProvider;
    this.repositoryProvider = repositoryProvider;
    this.cashoutApiProvider = cashoutApiProvider;
  }

  @Override
  public CashOutRepositoryImpl get() {
    // The providers are read left to right, matching the constructor order native API, serializer,
    // event repository, cashout API.
    return new CashOutRepositoryImpl(nativeApiProvider.get(), serializerProvider.get(), repositoryProvider.get(), cashoutApiProvider.get());
  }
}
