/*
 * Supplies an EnrollUserIntoUPRUseCase to the dependency graph. It takes a UnifiedPayRouterRepo
 * from the wrapped provider and passes it to the companion binding method. Each get() runs that
 * method again, so the component wraps this factory in DoubleCheck to share one instance.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_Companion_ProvideEnrollUserIntoUPRUseCaseFactory implements Factory {
  private final Provider repoProvider;

  public BindingModule_Companion_ProvideEnrollUserIntoUPRUseCaseFactory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static BindingModule_Companion_ProvideEnrollUserIntoUPRUseCaseFactory create(
      Provider repoProvider) {
    return new BindingModule_Companion_ProvideEnrollUserIntoUPRUseCaseFactory(repoProvider);
  }

  public static EnrollUserIntoUPRUseCase provideEnrollUserIntoUPRUseCase(
      UnifiedPayRouterRepo repo) {
    EnrollUserIntoUPRUseCase useCase = BindingModule.Companion.provideEnrollUserIntoUPRUseCase(repo);
    // Throws a NullPointerException if the companion method returned null, so a null use case
    // never enters the graph.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public EnrollUserIntoUPRUseCase get() {
    // The raw Provider forces this cast, and a provider of another type would fail here with
    // ClassCastException.
    return provideEnrollUserIntoUPRUseCase((UnifiedPayRouterRepo) repoProvider.get());
  }
}
