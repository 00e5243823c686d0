/*
 * Dagger factory that, on each get call, reads the pay-period-max config vars from its single
 * provider and wraps them in a new SelectPayPeriodMaxCardUseCase.
 */
package com.ralvorio.home.view.levelup.cardproviders.payperiodmax;

import com.ralvorio.configvars.payperiodmax.PayPeriodMaxConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectPayPeriodMaxCardUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public SelectPayPeriodMaxCardUseCase_Factory(Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    PayPeriodMaxConfigVars configVars = (PayPeriodMaxConfigVars) configVarsProvider.get();
    return new SelectPayPeriodMaxCardUseCase(configVars);
  }
}
