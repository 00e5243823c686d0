package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Dagger factory for BankLoginRepository, built from the native API and a JSON serializer.
 */
public final class BankConnectionModule_ProvideBankLoginRepositoryFactory implements b<BankLoginRepository> {
  private final d<NativeApi> nativeApiProvider;

  private final d<JsonSerializer> serializerProvider;

  public BankConnectionModule_ProvideBankLoginRepositoryFactory(d<NativeApi> nativeApiProvider,
      d<JsonSerializer> serializerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Resolves both providers on every call; nothing is cached here.
   */
  @Override
  public BankLoginRepository get() {
    return provideBankLoginRepository(nativeApiProvider.get(), serializerProvider.get());
  }

  public static BankConnectionModule_ProvideBankLoginRepositoryFactory create(
      d<NativeApi> nativeApiProvider, d<JsonSerializer> serializerProvider) {
    return new BankConnectionModule_ProvideBankLoginRepositoryFactory(nativeApiProvider, serializerProvider);
  }

  /**
   * Can be called directly with resolved dependencies, bypassing the providers.
   */
  public static BankLoginRepository provideBankLoginRepository(NativeApi nativeApi,
      JsonSerializer serializer) {
    BankLoginRepository bankLoginRepository = BankConnectionModule.INSTANCE.provideBankLoginRepository(nativeApi, serializer);
    Preconditions.checkNotNullFromProvides(bankLoginRepository);
    return bankLoginRepository;
  }
}
