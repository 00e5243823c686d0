/*
 * Dagger factory that builds a GetCashoutPayrollStateUseCaseImpl from five dependencies: cash-out
 * shared prefs, an IsActiveRalvoRioPayrollUseCase, a CashOutPayrollConfig, a ProductRepository and
 * a CashoutPayrollDebugConfig. Each get call resolves every provider in turn and returns a new use
 * case, with no state kept in the factory.
 */
package com.ralvorio.datacashout.usecases;

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.earninpayroll.CashoutPayrollDebugConfig;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCashoutPayrollStateUseCaseImpl_Factory implements Factory<GetCashoutPayrollStateUseCaseImpl> {
  public final Provider<CashOutSharedPrefs> prefsProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveProvider;

  /**
   * Supplies the regular payroll config, a different type from the debug config supplied below,
   * and it goes in third.
   */
  public final Provider<CashOutPayrollConfig> configProvider;

  public final Provider<ProductRepository> repositoryProvider;

  /**
   * Supplies the debug payroll config, which goes in as the last constructor argument.
   */
  public final Provider<CashoutPayrollDebugConfig> debugConfigProvider;

  public GetCashoutPayrollStateUseCaseImpl_Factory(Provider<CashOutSharedPrefs> prefsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveProvider,
      Provider<CashOutPayrollConfig> configProvider,
      Provider<ProductRepository> repositoryProvider,
      Provider<CashoutPayrollDebugConfig> debugConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.isActiveProvider = isActiveProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public GetCashoutPayrollStateUseCaseImpl get() {
    // The arguments are evaluated left to right in constructor order: prefs, active-payroll check,
    // config, product repository, debug config. Any change to the constructor's parameter list
    // must be mirrored here and in the constructor of this factory.
    return new GetCashoutPayrollStateUseCaseImpl(prefsProvider.get(), isActiveProvider.get(), configProvider.get(), repositoryProvider.get(), debugConfigProvider.get());
  }
}
