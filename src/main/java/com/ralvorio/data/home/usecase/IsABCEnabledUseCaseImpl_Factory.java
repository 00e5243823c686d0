/*
 * Builds an IsABCEnabledUseCaseImpl from the ABCConfigVars supplied by the injected provider. Both
 * get() and dispatch() route through one private keyed switch, and any key that does not reach the
 * creating case returns null.
 */
package com.ralvorio.data.home.usecase;

import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class IsABCEnabledUseCaseImpl_Factory implements Factory {
  /**
   * The provider is queried only when the creating case runs, not at construction.
   */
  public final Provider<ABCConfigVars> abcConfigVarsProvider;

  public IsABCEnabledUseCaseImpl_Factory(Provider<ABCConfigVars> abcConfigVarsProvider) {
    this.abcConfigVarsProvider = abcConfigVarsProvider;
  }

  // Runs the body selected by the dispatch key; any other key yields null.
  private Object createUseCase(int ddtx, Object... args) {
    // The divisor mixes a constant with DispatchKeys.key() at runtime, so the branch a given ddtx
    // reaches is not fixed here; a zero divisor would throw ArithmeticException.
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372: {
        ABCConfigVars abcConfigVars = this.abcConfigVarsProvider.get();
        return new IsABCEnabledUseCaseImpl(abcConfigVars);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Passes a fixed key with no extra arguments.
    return createUseCase(296497);
  }

  public Object dispatch(int ddtx, Object... args) {
    return createUseCase(ddtx, args);
  }
}
