/*
 * Supplies ShouldShowBashStayEnrollScreenUseCase to the injection graph, routing get, getUseCase
 * and dispatchCall into one private keyed dispatch. The key, reduced modulo a value mixed with
 * DispatchKeys.getKey(), chooses between building a new use case from the BashConfigVars provider,
 * re-entering through getUseCase, or returning null.
 */
package com.landemex.models.viewmodel;

import com.ralvorio.configvars.bash.BashConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ShouldShowBashStayEnrollScreenUseCase_Factory implements Factory {
  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public ShouldShowBashStayEnrollScreenUseCase_Factory(
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }

  // Picks the branch from the key reduced by the runtime modulus.
  private Object dispatch(int i, Object... args) {
    ShouldShowBashStayEnrollScreenUseCase useCase;
    switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1:
        // The provider is queried on each build, so whether instances share one BashConfigVars is
        // decided by that provider's scoping.
        useCase = new ShouldShowBashStayEnrollScreenUseCase(bashConfigVarsProvider.get());
        break;
      case 1857:
        useCase = getUseCase();
        break;
      default:
        return null;
    }
    return useCase;
  }

  public ShouldShowBashStayEnrollScreenUseCase getUseCase() {
    return (ShouldShowBashStayEnrollScreenUseCase) dispatch(723157);
  }

  @Override
  public Object get() {
    return dispatch(845539);
  }

  public Object dispatchCall(int i, Object... args) {
    return dispatch(i, args);
  }
}
