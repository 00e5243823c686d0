/*
 * Provides SelectPayPeriodMaxCardUseCase to Dagger. Each get() resolves PayPeriodMaxConfigVars and
 * passes it to HomeModule.INSTANCE, which builds the use case.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory implements Factory {
  /**
   * Raw Provider, cast to PayPeriodMaxConfigVars in get(). A mismatched binding shows up only
   * there, as a ClassCastException.
   */
  private final Provider payPeriodMaxConfigVarsProvider;

  public HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory(
      Provider payPeriodMaxConfigVarsProvider) {
    this.payPeriodMaxConfigVarsProvider = payPeriodMaxConfigVarsProvider;
  }

  public static HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory create(
      Provider payPeriodMaxConfigVarsProvider) {
    return new HomeModule_ProvideSelectPayPeriodMaxCardUseCaseFactory(payPeriodMaxConfigVarsProvider);
  }

  /**
   * Static, so a component can call it with an already resolved config. A null from the module
   * becomes a NullPointerException at the check below.
   */
  public static SelectPayPeriodMaxCardUseCase provideSelectPayPeriodMaxCardUseCase(
      PayPeriodMaxConfigVars payPeriodMaxConfigVars) {
    SelectPayPeriodMaxCardUseCase selectPayPeriodMaxCardUseCase = HomeModule.INSTANCE.provideSelectPayPeriodMaxCardUseCase(payPeriodMaxConfigVars);
    Preconditions.checkNotNullFromProvides(selectPayPeriodMaxCardUseCase);
    return selectPayPeriodMaxCardUseCase;
  }

  @Override
  public SelectPayPeriodMaxCardUseCase get() {
    // No caching: each call asks the provider and the module again.
    return provideSelectPayPeriodMaxCardUseCase((PayPeriodMaxConfigVars) payPeriodMaxConfigVarsProvider.get());
  }
}
