/*
 * Supplies the document-verification screen content repository by calling KycModule's provider
 * method with a LoggerManager. get resolves the logger on each call and passes it, with the held
 * module, to the static method, which also serves callers that already hold both arguments.
 */
package com.ralvorio.kyc.di;

import com.ralvorio.kyc.configvars.KycDocumentVerificationScreenContentRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KycModule_ProvideKycDocumentVerificationUiContentRepositoryFactory implements Factory {
  private final KycModule module;

  /**
   * Raw Provider, so get returns Object and the cast in get is required; a provider bound to
   * another type fails there with ClassCastException.
   */
  private final Provider loggerManagerProvider;

  public KycModule_ProvideKycDocumentVerificationUiContentRepositoryFactory(
      KycModule module, Provider loggerManagerProvider) {
    this.module = module;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static KycModule_ProvideKycDocumentVerificationUiContentRepositoryFactory create(
      KycModule module, Provider loggerManagerProvider) {
    return new KycModule_ProvideKycDocumentVerificationUiContentRepositoryFactory(
        module, loggerManagerProvider);
  }

  public static KycDocumentVerificationScreenContentRepository
      provideKycDocumentVerificationUiContentRepository(
      KycModule instance, LoggerManager loggerManager) {
    KycDocumentVerificationScreenContentRepository repository =
        instance.provideKycDocumentVerificationUiContentRepository(loggerManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public KycDocumentVerificationScreenContentRepository get() {
    return provideKycDocumentVerificationUiContentRepository(module,
        (LoggerManager) loggerManagerProvider.get());
  }
}
