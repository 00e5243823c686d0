/*
 * A Dagger Factory that returns a new IsMaximizeAmountScenarioUseCaseImpl on every get, built from
 * the MaximizeOccAmountConfigVars supplied by its one provider.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMaximizeAmountScenarioUseCaseImpl_Factory implements Factory {
  public final Provider maximizeOccAmountConfigVarsProvider;

  public IsMaximizeAmountScenarioUseCaseImpl_Factory(
      Provider maximizeOccAmountConfigVarsProvider) {
    this.maximizeOccAmountConfigVarsProvider = maximizeOccAmountConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The cast throws a ClassCastException if the provider is bound to another type.
    return new IsMaximizeAmountScenarioUseCaseImpl((MaximizeOccAmountConfigVars) maximizeOccAmountConfigVarsProvider.get());
  }
}
