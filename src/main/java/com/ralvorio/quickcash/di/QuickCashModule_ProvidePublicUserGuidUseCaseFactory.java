/*
 * Supplies the GetPublicUserGuidUseCase binding by resolving a home repository and a logger
 * manager and handing them to QuickCashModule.INSTANCE.
 */
package com.ralvorio.quickcash.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickCashModule_ProvidePublicUserGuidUseCaseFactory implements Factory {
  private final Provider homeRepositoryProvider;

  private final Provider loggerManagerProvider;

  public QuickCashModule_ProvidePublicUserGuidUseCaseFactory(
      Provider homeRepositoryProvider,
      Provider loggerManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Both providers are resolved on every call and a fresh use case is built each time; in
   * DaggerQuickCashComponent this factory sits behind DoubleCheck, so there it runs once per
   * component.
   */
  @Override
  public GetPublicUserGuidUseCase get() {
    return providePublicUserGuidUseCase((HomeRepository) homeRepositoryProvider.get(), (LoggerManager) loggerManagerProvider.get());
  }

  public static QuickCashModule_ProvidePublicUserGuidUseCaseFactory create(
      Provider homeRepositoryProvider,
      Provider loggerManagerProvider) {
    return new QuickCashModule_ProvidePublicUserGuidUseCaseFactory(homeRepositoryProvider, loggerManagerProvider);
  }

  public static GetPublicUserGuidUseCase providePublicUserGuidUseCase(
      HomeRepository homeRepository, LoggerManager loggerManager) {
    GetPublicUserGuidUseCase useCase = QuickCashModule.INSTANCE.providePublicUserGuidUseCase(homeRepository, loggerManager);
    // A null result from the module throws NullPointerException here, before it can reach the view
    // model factory.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
