/*
 * Supplies ShouldShowBashWithAchScreenUseCase to the injection graph, routing get, getUseCase and
 * dispatchCall into one private keyed dispatch. The key, reduced modulo a value mixed with
 * DispatchKeys.getKey(), chooses between building through PlaidKycUseCase.newInstance from the
 * config and clock providers, re-entering through getUseCase, or returning null.
 */
package com.landemex.models.viewmodel;

import com.ralvorio.cashout.experiment17.repository.PlaidKycUseCase;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ShouldShowBashWithAchScreenUseCase_Factory implements Factory {
  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public final Provider<ClockProvider> clockProvider;

  public ShouldShowBashWithAchScreenUseCase_Factory(
      Provider<BashConfigVars> bashConfigVarsProvider, Provider<ClockProvider> clockProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    // Both providers are kept unresolved and are only called when a use case is actually built.
    this.clockProvider = clockProvider;
  }

  // Picks the branch from the key reduced by the runtime modulus.
  private Object dispatch(int i, Object... args) {
    ShouldShowBashWithAchScreenUseCase useCase;
    switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1:
        // The value comes from a static factory rather than a constructor, and it must be
        // assignable to ShouldShowBashWithAchScreenUseCase to compile here; config is passed
        // before clock.
        useCase = PlaidKycUseCase.newInstance(bashConfigVarsProvider.get(), clockProvider.get());
        break;
      case 1857:
        useCase = getUseCase();
        break;
      default:
        return null;
    }
    return useCase;
  }

  public ShouldShowBashWithAchScreenUseCase getUseCase() {
    return (ShouldShowBashWithAchScreenUseCase) dispatch(645676);
  }

  @Override
  public Object get() {
    return dispatch(638923);
  }

  public Object dispatchCall(int i, Object... args) {
    return dispatch(i, args);
  }
}
