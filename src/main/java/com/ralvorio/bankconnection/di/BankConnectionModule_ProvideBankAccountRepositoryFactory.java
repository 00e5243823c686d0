package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.account.BankAccountRepository;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.b;
import dagger.internal.d;

/**
 * Dagger factory for BankAccountRepository, which needs the native API, the bank login repository
 * and the tracking manager.
 */
public final class BankConnectionModule_ProvideBankAccountRepositoryFactory implements b<BankAccountRepository> {
  private final d<NativeApi> nativeApiProvider;

  private final d<BankLoginRepository> bankLoginRepositoryProvider;

  private final d<TrackingManager> trackingManagerProvider;

  public BankConnectionModule_ProvideBankAccountRepositoryFactory(
      d<NativeApi> nativeApiProvider, d<BankLoginRepository> bankLoginRepositoryProvider,
      d<TrackingManager> trackingManagerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Providers are read in the order the module method takes them. Each call to get builds through
   * the module again, with no caching in this class.
   */
  @Override
  public BankAccountRepository get() {
    return provideBankAccountRepository(nativeApiProvider.get(), bankLoginRepositoryProvider.get(), trackingManagerProvider.get());
  }

  public static BankConnectionModule_ProvideBankAccountRepositoryFactory create(
      d<NativeApi> nativeApiProvider, d<BankLoginRepository> bankLoginRepositoryProvider,
      d<TrackingManager> trackingManagerProvider) {
    return new BankConnectionModule_ProvideBankAccountRepositoryFactory(nativeApiProvider, bankLoginRepositoryProvider, trackingManagerProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies and delegates to
   * BankConnectionModule.INSTANCE.
   */
  public static BankAccountRepository provideBankAccountRepository(NativeApi nativeApi,
      BankLoginRepository bankLoginRepository, TrackingManager trackingManager) {
    BankAccountRepository bankAccountRepository = BankConnectionModule.INSTANCE.provideBankAccountRepository(nativeApi, bankLoginRepository, trackingManager);
    Preconditions.checkNotNullFromProvides(bankAccountRepository);
    return bankAccountRepository;
  }
}
