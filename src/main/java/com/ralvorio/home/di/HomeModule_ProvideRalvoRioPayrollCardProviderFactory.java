/*
 * Builds the payroll LevelUpCardProvider from six dependencies: the payroll config, the
 * active-payroll use case, the payroll repository, the early-pay-employer use case, the direct
 * deposit API repository and a ClockProvider. The factory keeps them as untyped Providers. get()
 * resolves and casts each in that order and passes them to the static provide method. That method
 * delegates to HomeModule.INSTANCE and throws if the module returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRalvoRioPayrollCardProviderFactory implements Factory {
  private final Provider ralvoRioPayrollConfigProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider ralvoRioPayrollRepositoryProvider;

  /**
   * Yields an IsEarlyPayEmployerUseCase, imported from the repository package rather than the
   * usecases package; get() casts to that exact type.
   */
  private final Provider isEarlyPayEmployerUseCaseProvider;

  private final Provider directDepositApiRepositoryProvider;

  /**
   * Named like the type it yields: it is a Provider of a ClockProvider, and get() calls its get()
   * to obtain the clock source it passes on.
   */
  private final Provider clockProvider;

  /**
   * The parameter order is the contract with get(). Because every parameter is an untyped
   * Provider, a swap compiles and fails only as a ClassCastException when get() runs.
   */
  public HomeModule_ProvideRalvoRioPayrollCardProviderFactory(
      Provider ralvoRioPayrollConfigProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ralvoRioPayrollRepositoryProvider,
      Provider isEarlyPayEmployerUseCaseProvider,
      Provider directDepositApiRepositoryProvider, Provider clockProvider) {
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
    this.isEarlyPayEmployerUseCaseProvider = isEarlyPayEmployerUseCaseProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // All six Providers are asked again on each call; whether they return new objects depends on
    // those Providers, as this factory stores nothing.
    return provideRalvoRioPayrollCardProvider((RalvoRioPayrollConfig) ralvoRioPayrollConfigProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get(), (IsEarlyPayEmployerUseCase) isEarlyPayEmployerUseCaseProvider.get(), (DirectDepositApiRepository) directDepositApiRepositoryProvider.get(), (ClockProvider) clockProvider.get());
  }

  public static HomeModule_ProvideRalvoRioPayrollCardProviderFactory create(
      Provider ralvoRioPayrollConfigProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider ralvoRioPayrollRepositoryProvider,
      Provider isEarlyPayEmployerUseCaseProvider,
      Provider directDepositApiRepositoryProvider, Provider clockProvider) {
    return new HomeModule_ProvideRalvoRioPayrollCardProviderFactory(ralvoRioPayrollConfigProvider, isActiveRalvoRioPayrollUseCaseProvider, ralvoRioPayrollRepositoryProvider, isEarlyPayEmployerUseCaseProvider, directDepositApiRepositoryProvider, clockProvider);
  }

  public static LevelUpCardProvider<?> provideRalvoRioPayrollCardProvider(
      RalvoRioPayrollConfig ralvoRioPayrollConfig,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      RalvoRioPayrollRepository ralvoRioPayrollRepository,
      IsEarlyPayEmployerUseCase isEarlyPayEmployerUseCase,
      DirectDepositApiRepository directDepositApiRepository, ClockProvider clockProvider) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideRalvoRioPayrollCardProvider(ralvoRioPayrollConfig, isActiveRalvoRioPayrollUseCase, ralvoRioPayrollRepository, isEarlyPayEmployerUseCase, directDepositApiRepository, clockProvider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
