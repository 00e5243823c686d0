/*
 * Supplies a CheckUPREnrollmentUseCase to the dependency graph. It takes a UnifiedPayRouterRepo
 * from the wrapped provider and passes it to the companion binding method. Each get() runs that
 * method again, so the component wraps this factory in DoubleCheck to share one instance.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_Companion_ProvideCheckUPREnrollmentUseCaseFactory implements Factory {
  private final Provider repoProvider;

  public BindingModule_Companion_ProvideCheckUPREnrollmentUseCaseFactory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static BindingModule_Companion_ProvideCheckUPREnrollmentUseCaseFactory create(
      Provider repoProvider) {
    return new BindingModule_Companion_ProvideCheckUPREnrollmentUseCaseFactory(repoProvider);
  }

  public static CheckUPREnrollmentUseCase provideCheckUPREnrollmentUseCase(
      UnifiedPayRouterRepo repo) {
    CheckUPREnrollmentUseCase useCase = BindingModule.Companion.provideCheckUPREnrollmentUseCase(repo);
    // Throws a NullPointerException if the companion method returned null, so a null use case
    // never enters the graph.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public CheckUPREnrollmentUseCase get() {
    // The raw Provider forces this cast, and a provider of another type would fail here with
    // ClassCastException.
    return provideCheckUPREnrollmentUseCase((UnifiedPayRouterRepo) repoProvider.get());
  }
}
