/*
 * Implements ArgyleWebAppViewModel.Factory by sending create through route with a fixed key. route
 * reduces the key by a modulus derived at runtime from DispatchKeys.seed(). Only a match builds
 * the view model, which receives the handle plus four dependencies freshly pulled from the
 * delegate factory.
 */
package com.ralvorio.earnings.payroll.argyle;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dispatch.DispatchKeys;

public final class ArgyleWebAppViewModel_Factory_Impl implements ArgyleWebAppViewModel.Factory {
  public final ArgyleWebAppViewModel_Factory delegateFactory;

  public ArgyleWebAppViewModel_Factory_Impl(ArgyleWebAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the key with a runtime modulus
  private Object route(int key, Object... args) {
    // An unmatched reduced key falls to the default branch and yields null, which create returns
    // unchanged after its cast.
    switch (key % (0x38ac8705 ^ DispatchKeys.seed())) {
      case 1098: {
        SavedStateHandle handle = (SavedStateHandle) args[0];
        ArgyleWebAppViewModel_Factory delegateFactory = this.delegateFactory;
        PayrollProviderRepository repository = delegateFactory.payrollProviderRepositoryProvider.get();
        // Dependencies are resolved in constructor-argument order. If one provider throws,
        // creation stops before any later provider is asked.
        PayrollProviderEarningsEnrollmentRepository repository1 = delegateFactory.earningsEnrollmentRepositoryProvider.get();
        EarningsConfigVars vars = delegateFactory.earningsConfigVarsProvider.get();
        LoggerManager manager = delegateFactory.loggerManagerProvider.get();
        return new ArgyleWebAppViewModel(handle, repository, repository1, vars, manager);
      }
      default:
        return null;
    }
  }

  @Override
  public ArgyleWebAppViewModel create(SavedStateHandle savedStateHandle) {
    return (ArgyleWebAppViewModel) route(487950, savedStateHandle);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
