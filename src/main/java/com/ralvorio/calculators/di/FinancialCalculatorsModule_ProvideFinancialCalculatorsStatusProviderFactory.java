/*
 * Supplies a ProductStatusProvider for dependency injection by taking a
 * FinancialCalculatorsConfigVars from a Provider and passing it to FinancialCalculatorsModule.
 * get() forwards to the static provideFinancialCalculatorsStatusProvider, which callers can also
 * use directly with their own module and config vars. create() is the static constructor.
 */
package com.ralvorio.calculators.di;

import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory implements Factory {
  private final FinancialCalculatorsModule module;

  private final Provider configVarsProvider;

  public FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory(
      FinancialCalculatorsModule module, Provider configVarsProvider) {
    this.module = module;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public ProductStatusProvider get() {
    // The raw Provider's result is cast here, so a provider that yields anything but
    // FinancialCalculatorsConfigVars fails with ClassCastException. Each get() asks both the
    // provider and the module again.
    return provideFinancialCalculatorsStatusProvider(module, ((FinancialCalculatorsConfigVars) configVarsProvider.get()));
  }

  public static FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory create(
      FinancialCalculatorsModule module, Provider configVarsProvider) {
    return new FinancialCalculatorsModule_ProvideFinancialCalculatorsStatusProviderFactory(module, configVarsProvider);
  }

  public static ProductStatusProvider provideFinancialCalculatorsStatusProvider(
      FinancialCalculatorsModule instance, FinancialCalculatorsConfigVars configVars) {
    ProductStatusProvider provider = instance.provideFinancialCalculatorsStatusProvider(configVars);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
