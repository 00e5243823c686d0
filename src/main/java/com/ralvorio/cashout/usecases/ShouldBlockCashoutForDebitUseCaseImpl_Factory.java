/*
 * A Dagger Factory that builds a new ShouldBlockCashoutForDebitUseCaseImpl on each get, from the
 * NonRtpDebitBlockConfigVars its one provider returns.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldBlockCashoutForDebitUseCaseImpl_Factory implements Factory {
  public final Provider nonRtpDebitBlockConfigVarsProvider;

  public ShouldBlockCashoutForDebitUseCaseImpl_Factory(
      Provider nonRtpDebitBlockConfigVarsProvider) {
    this.nonRtpDebitBlockConfigVarsProvider = nonRtpDebitBlockConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The cast fails with a ClassCastException if the provider is bound to another type.
    return new ShouldBlockCashoutForDebitUseCaseImpl((NonRtpDebitBlockConfigVars) nonRtpDebitBlockConfigVarsProvider.get());
  }
}
