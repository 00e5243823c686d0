/*
 * Supplies a BankAccountRepository to the Dagger graph. get resolves the native API, the bank
 * login repository and the tracking manager from their providers, then hands them to the
 * BankConnectionModule singleton through the static provide method. That method rejects a null
 * result. create wires the factory from three providers without resolving any of them.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.account.BankAccountRepository;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankConnectionModule_ProvideBankAccountRepositoryFactory implements Factory<BankAccountRepository> {
  private final Provider<NativeApi> nativeApiProvider;

  private final Provider<BankLoginRepository> bankLoginRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public BankConnectionModule_ProvideBankAccountRepositoryFactory(
      Provider<NativeApi> nativeApiProvider, Provider<BankLoginRepository> bankLoginRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * All three providers are queried on every call, in argument order, so any caching comes from
   * the providers themselves.
   */
  @Override
  public BankAccountRepository get() {
    return provideBankAccountRepository(nativeApiProvider.get(), bankLoginRepositoryProvider.get(), trackingManagerProvider.get());
  }

  public static BankConnectionModule_ProvideBankAccountRepositoryFactory create(
      Provider<NativeApi> nativeApiProvider, Provider<BankLoginRepository> bankLoginRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BankConnectionModule_ProvideBankAccountRepositoryFactory(nativeApiProvider, bankLoginRepositoryProvider, trackingManagerProvider);
  }

  /**
   * Argument order matches the module method. checkNotNullFromProvides throws a
   * NullPointerException if the module returned null, so a non-null repository is guaranteed to
   * callers.
   */
  public static BankAccountRepository provideBankAccountRepository(NativeApi nativeApi,
      BankLoginRepository bankLoginRepository, TrackingManager trackingManager) {
    BankAccountRepository bankAccountRepository = BankConnectionModule.INSTANCE.provideBankAccountRepository(nativeApi, bankLoginRepository, trackingManager);
    Preconditions.checkNotNullFromProvides(bankAccountRepository);
    return bankAccountRepository;
  }
}
