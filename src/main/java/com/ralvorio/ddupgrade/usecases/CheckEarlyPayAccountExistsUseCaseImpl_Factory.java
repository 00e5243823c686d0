/*
 * Builds CheckEarlyPayAccountExistsUseCaseImpl for Dagger from a payroll repository provider and
 * an early-pay config vars provider. Both are captured by the constructor and resolved only when
 * an instance is requested.
 */
package com.ralvorio.ddupgrade.usecases;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckEarlyPayAccountExistsUseCaseImpl_Factory implements Factory<CheckEarlyPayAccountExistsUseCaseImpl> {
  public final Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider;

  public final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;

  public CheckEarlyPayAccountExistsUseCaseImpl_Factory(
      Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider,
      Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider) {
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
  }

  @Override
  public CheckEarlyPayAccountExistsUseCaseImpl get() {
    // Resolves the repository first and the config vars second, in the order the use case's
    // constructor takes them, and returns a new use case on each call.
    return new CheckEarlyPayAccountExistsUseCaseImpl(ralvoRioPayrollRepositoryProvider.get(), earlyPayConfigVarsProvider.get());
  }
}
