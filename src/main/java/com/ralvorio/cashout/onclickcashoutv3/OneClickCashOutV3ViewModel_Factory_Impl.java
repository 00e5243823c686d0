/*
 * Builds OneClickCashOutV3ViewModel instances for the OneClickCashOutV3ViewModel.Factory interface
 * from a caller's saved-state handle and cash-out DTO, plus a repository and config fetched from
 * the delegate factory's providers. Both create and dispatch go through invokeOperation, whose
 * switch picks the build from an operation code reduced modulo a divisor computed at runtime.
 */
package com.ralvorio.cashout.onclickcashoutv3;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars;

import config.DispatchKeys;

public final class OneClickCashOutV3ViewModel_Factory_Impl implements OneClickCashOutV3ViewModel.Factory {
  public final OneClickCashOutV3ViewModel_Factory delegateFactory;

  public OneClickCashOutV3ViewModel_Factory_Impl(OneClickCashOutV3ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes an operation code to the matching factory call.
  private Object invokeOperation(int operationId, Object... args) {
    // The divisor comes from DispatchKeys at runtime, so which raw codes reach case 1062 depends
    // on that value; a zero divisor throws ArithmeticException.
    switch (operationId % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1062:
        {
          SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
          OneClickCashOutV3Dto cashOut = (OneClickCashOutV3Dto) args[1];
          OneClickCashOutV3ViewModel_Factory delegateFactory = this.delegateFactory;
          // get() is called on every build, so whether instances are shared follows the provider's
          // scope.
          OneClickCashOutV3Repository repository = delegateFactory.repoProvider.get();
          LowerTipDefaultsConfigVars lowerTipDefaultsConfigVars = delegateFactory.lowerTipDefaultsConfigVarsProvider.get();
          return new OneClickCashOutV3ViewModel(savedStateHandle, cashOut, repository, lowerTipDefaultsConfigVars);
        }
      default:
        return null;
    }
  }

  @Override
  public OneClickCashOutV3ViewModel create(SavedStateHandle savedStateHandle,
      OneClickCashOutV3Dto cashOut) {
    // Works only if 121588 reduces to 1062 under that divisor; otherwise the default case makes
    // this return null.
    return (OneClickCashOutV3ViewModel) invokeOperation(121588, savedStateHandle, cashOut);
  }

  public Object dispatch(int operationId, Object... args) {
    return invokeOperation(operationId, args);
  }
}
