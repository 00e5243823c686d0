/*
 * Builds a GetPublicUserGuidUseCase from a HomeRepository and a LoggerManager by delegating to
 * AutoRefinanceModule. get resolves the repository provider first, then the logger provider, and
 * passes both to the static method. Callers that already hold both objects can call that static
 * method directly, without a factory. A null use case from the module throws instead of being
 * returned.
 */
package com.ralvorio.autorefinance.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoRefinanceModule_ProvidePublicUserGuidUseCaseFactory implements Factory<GetPublicUserGuidUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  @Override
  public GetPublicUserGuidUseCase get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers scope them.
    return providePublicUserGuidUseCase(homeRepositoryProvider.get(), loggerManagerProvider.get());
  }

  public AutoRefinanceModule_ProvidePublicUserGuidUseCaseFactory(
      Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public static AutoRefinanceModule_ProvidePublicUserGuidUseCaseFactory create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new AutoRefinanceModule_ProvidePublicUserGuidUseCaseFactory(homeRepositoryProvider, loggerManagerProvider);
  }

  public static GetPublicUserGuidUseCase providePublicUserGuidUseCase(
      HomeRepository homeRepository, LoggerManager loggerManager) {
    GetPublicUserGuidUseCase useCase = AutoRefinanceModule.INSTANCE.providePublicUserGuidUseCase(homeRepository, loggerManager);
    // Fails fast with a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
