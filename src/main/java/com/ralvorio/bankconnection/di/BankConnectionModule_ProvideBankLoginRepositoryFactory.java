/*
 * Supplies a BankLoginRepository by passing the native API and the JSON serializer to the
 * BankConnectionModule singleton. get resolves both providers and calls the static provide method,
 * which rejects a null result. create builds the factory without resolving anything.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionModule_ProvideBankLoginRepositoryFactory implements Factory<BankLoginRepository> {
  private final Provider<NativeApi> nativeApiProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public BankConnectionModule_ProvideBankLoginRepositoryFactory(Provider<NativeApi> nativeApiProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Each call asks both providers again. This factory keeps no result between calls.
   */
  @Override
  public BankLoginRepository get() {
    return provideBankLoginRepository(nativeApiProvider.get(), serializerProvider.get());
  }

  public static BankConnectionModule_ProvideBankLoginRepositoryFactory create(
      Provider<NativeApi> nativeApiProvider, Provider<JsonSerializer> serializerProvider) {
    return new BankConnectionModule_ProvideBankLoginRepositoryFactory(nativeApiProvider, serializerProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null. Otherwise it returns the module's
   * object unchanged.
   */
  public static BankLoginRepository provideBankLoginRepository(NativeApi nativeApi,
      JsonSerializer serializer) {
    BankLoginRepository bankLoginRepository = BankConnectionModule.INSTANCE.provideBankLoginRepository(nativeApi, serializer);
    Preconditions.checkNotNullFromProvides(bankLoginRepository);
    return bankLoginRepository;
  }
}
