/*
 * Turns KycDataModule's KYC repository method into a provider. get() pulls a KycApi from the
 * injected provider and passes it to the static provideKycRepository, which calls the module's
 * INSTANCE and throws NullPointerException on a null result. create() is the entry point the
 * component uses.
 */
package com.ralvorio.data.kyc.di;

import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.network.kyc.api.KycApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycDataModule_ProvideKycRepositoryFactory implements Factory {
  private final Provider<KycApi> kycApiProvider;

  public KycDataModule_ProvideKycRepositoryFactory(Provider<KycApi> kycApiProvider) {
    this.kycApiProvider = kycApiProvider;
  }

  @Override
  public KycRepository get() {
    return provideKycRepository(kycApiProvider.get());
  }

  public static KycDataModule_ProvideKycRepositoryFactory create(Provider<KycApi> kycApiProvider) {
    return new KycDataModule_ProvideKycRepositoryFactory(kycApiProvider);
  }

  public static KycRepository provideKycRepository(KycApi api) {
    KycRepository repository = KycDataModule.INSTANCE.provideKycRepository(api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
