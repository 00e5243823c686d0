/*
 * Creates GetHomeStringsMapUseCaseImpl instances for dependency injection. The constructor stores
 * six providers, and each get() call resolves all of them and passes the results, in order, to a
 * new use case. Nothing is cached, so each call produces a separate object.
 */
package com.ralvorio.domain.home.strings;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.strings.HomeStringConfigVars;
import com.ralvorio.data.home.strings.HomeStringsRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * {@link GetHomeStringsMapUseCaseImpl_Factory} provider factory for injection
 */
public final class GetHomeStringsMapUseCaseImpl_Factory implements Factory<GetHomeStringsMapUseCaseImpl> {
  /**
   * One provider for each constructor argument of the use case, listed in the order get() passes
   * them.
   */
  public final Provider<HomeStringsRepository> homeStringsRepositoryProvider;
  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;
  public final Provider<ProductRepository> productRepositoryProvider;
  public final Provider<AppEventRepository> appEventRepositoryProvider;
  public final Provider<HomeStringConfigVars> configVarsProvider;
  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the providers without calling them; resolving them waits until get().
   */
  public GetHomeStringsMapUseCaseImpl_Factory(
      Provider<HomeStringsRepository> homeStringsRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<HomeStringConfigVars> configVarsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.homeStringsRepositoryProvider = homeStringsRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final GetHomeStringsMapUseCaseImpl get() {
    // Builds a new use case on each call. The coroutine scope and repositories are whatever their
    // providers return at that moment, so whether they are shared depends on how those providers
    // are bound.
    return new GetHomeStringsMapUseCaseImpl(homeStringsRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), productRepositoryProvider.get(), appEventRepositoryProvider.get(), configVarsProvider.get(), coroutineScopeProvider.get());
  }
}
