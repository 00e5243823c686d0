/*
 * Builds a GoPassPromoUseCase from GoPassConfigVars, a GoPassSubscriptionInfoRepository and a
 * kotlinx CoroutineDispatcher. The constructor stores one provider per input. get() resolves them
 * in that order and passes them to the static method, which calls HomeModule.INSTANCE and turns a
 * null result into a NullPointerException. Each create() returns a new factory over the providers
 * given.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.home.view.levelup.cardproviders.gopass.GoPassPromoUseCase}.
 *
 * <p>Creates instances of GoPassPromoUseCase
 */
public final class HomeModule_ProvidesGoPassPromoUseCaseFactory implements Factory<GoPassPromoUseCase> {
  private final Provider<GoPassConfigVars> goPassConfigVarsProvider;

  private final Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider;

  /**
   * The dispatcher is injected rather than fixed, so the use case receives whichever
   * CoroutineDispatcher the graph binds.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeModule_ProvidesGoPassPromoUseCaseFactory(
      Provider<GoPassConfigVars> goPassConfigVarsProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.goPassConfigVarsProvider = goPassConfigVarsProvider;
    this.goPassSubscriptionInfoRepositoryProvider = goPassSubscriptionInfoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoPassPromoUseCase get() {
    // All three providers are queried again on every call: config vars first, then the repository,
    // then the dispatcher.
    return providesGoPassPromoUseCase(goPassConfigVarsProvider.get(), goPassSubscriptionInfoRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static HomeModule_ProvidesGoPassPromoUseCaseFactory create(
      Provider<GoPassConfigVars> goPassConfigVarsProvider,
      Provider<GoPassSubscriptionInfoRepository> goPassSubscriptionInfoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeModule_ProvidesGoPassPromoUseCaseFactory(goPassConfigVarsProvider, goPassSubscriptionInfoRepositoryProvider, dispatcherProvider);
  }

  public static GoPassPromoUseCase providesGoPassPromoUseCase(
      GoPassConfigVars goPassConfigVars,
      GoPassSubscriptionInfoRepository goPassSubscriptionInfoRepository,
      CoroutineDispatcher dispatcher) {
    // The values go to the module unchanged; this class adds only the null check that follows.
    GoPassPromoUseCase useCase = HomeModule.INSTANCE.providesGoPassPromoUseCase(goPassConfigVars, goPassSubscriptionInfoRepository, dispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
