/*
 * A Dagger Factory that creates a new IsOCCAndFastrackDisabledUseCaseImpl on each get, from the
 * StateCashoutComplianceConfigVars its one provider returns.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsOCCAndFastrackDisabledUseCaseImpl_Factory implements Factory {
  public final Provider stateCashoutComplianceConfigVarsProvider;

  public IsOCCAndFastrackDisabledUseCaseImpl_Factory(
      Provider stateCashoutComplianceConfigVarsProvider) {
    this.stateCashoutComplianceConfigVarsProvider = stateCashoutComplianceConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The raw provider value is cast here, so a wrongly bound provider fails with a
    // ClassCastException.
    return new IsOCCAndFastrackDisabledUseCaseImpl((StateCashoutComplianceConfigVars) stateCashoutComplianceConfigVarsProvider.get());
  }
}
