/*
 * Supplies a new ShouldShowUnifiedPayRouterUseCaseImpl on every get() call, built from the current
 * results of three stored providers passed in constructor order.
 */
package com.ralvorio.domain.home.unifiedpayrouter;

import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link ShouldShowUnifiedPayRouterUseCaseImpl_Factory} provider factory for injection
 */
public final class ShouldShowUnifiedPayRouterUseCaseImpl_Factory implements Factory<ShouldShowUnifiedPayRouterUseCaseImpl> {
  /**
   * The config values, home repository and payroll check reach the use case in this order.
   */
  public final Provider<UnifiedPayRouterConfigVars> configVarsProvider;
  public final Provider<HomeRepository> homeRepositoryProvider;
  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Only keeps the providers; none is resolved until get() runs.
   */
  public ShouldShowUnifiedPayRouterUseCaseImpl_Factory(
      Provider<UnifiedPayRouterConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public final ShouldShowUnifiedPayRouterUseCaseImpl get() {
    // Returns a distinct instance on each call; the result is not remembered.
    return new ShouldShowUnifiedPayRouterUseCaseImpl(configVarsProvider.get(), homeRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get());
  }
}
