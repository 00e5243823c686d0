/*
 * Supplies the enroll-user use case by taking the save-KYC repository from its provider and
 * passing it to the module, which builds the use case. Each get() resolves the repository provider
 * again and calls the module again. A null use case from the module is turned into a
 * NullPointerException.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository;
import com.ralvorio.creditmonitoring.onboarding.loading.CreditMonitoringEnrollUserUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesEnrollUseCaseFactory
    implements Factory<CreditMonitoringEnrollUserUseCase> {
  private final Provider<CreditMonitoringSaveKycRepository> repoProvider;

  public CreditMonitoringModule_ProvidesEnrollUseCaseFactory(
      Provider<CreditMonitoringSaveKycRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreditMonitoringEnrollUserUseCase get() {
    return providesEnrollUseCase(repoProvider.get());
  }

  public static CreditMonitoringModule_ProvidesEnrollUseCaseFactory create(
      Provider<CreditMonitoringSaveKycRepository> repoProvider) {
    // Only wraps the constructor; the provider is not resolved until get() is called.
    return new CreditMonitoringModule_ProvidesEnrollUseCaseFactory(repoProvider);
  }

  public static CreditMonitoringEnrollUserUseCase providesEnrollUseCase(
      CreditMonitoringSaveKycRepository repo) {
    CreditMonitoringEnrollUserUseCase useCase = CreditMonitoringModule.INSTANCE.providesEnrollUseCase(repo);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
