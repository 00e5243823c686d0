/*
 * Supplies the submit-answers use case by resolving the submit-answers repository and passing it
 * to the module's provides method. Its input type is the output of the submit-answers repository
 * factory, so getting this use case first resolves that repository. Each get() repeats the
 * resolution and the module call, and a null use case raises NullPointerException.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository;
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class
    CreditMonitoringModule_ProvidesVerificationSubmitAnswersUseCaseFactory
        implements Factory<VerificationSubmitAnswersUseCase> {
  private final Provider<VerificationSubmitAnswersRepository> repoProvider;

  public
      CreditMonitoringModule_ProvidesVerificationSubmitAnswersUseCaseFactory(
          Provider<VerificationSubmitAnswersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public VerificationSubmitAnswersUseCase get() {
    return providesVerificationSubmitAnswersUseCase(repoProvider.get());
  }

  public static
      CreditMonitoringModule_ProvidesVerificationSubmitAnswersUseCaseFactory
          create(Provider<VerificationSubmitAnswersRepository> repoProvider) {
    // Only stores the provider; the repository is not resolved until get().
    return new CreditMonitoringModule_ProvidesVerificationSubmitAnswersUseCaseFactory(repoProvider);
  }

  public static VerificationSubmitAnswersUseCase
      providesVerificationSubmitAnswersUseCase(VerificationSubmitAnswersRepository repo) {
    VerificationSubmitAnswersUseCase useCase =
        CreditMonitoringModule.INSTANCE.providesVerificationSubmitAnswersUseCase(repo);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
