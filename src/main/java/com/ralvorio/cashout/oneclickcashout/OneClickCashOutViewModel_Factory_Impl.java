/*
 * Builds OneClickCashOutViewModel instances for the OneClickCashOutViewModel.Factory interface
 * from a saved-state handle, a CashOut record and a flow mode, adding config and repository
 * fetched from the delegate factory's providers. Both create and dispatch route through
 * invokeOperation, which selects the build from an operation code taken modulo a runtime divisor.
 */
package com.ralvorio.cashout.oneclickcashout;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.data.CashOutFlowMode;
import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars;
import com.ralvorio.datacashout.db.CashOut;

import config.DispatchKeys;

public final class OneClickCashOutViewModel_Factory_Impl implements OneClickCashOutViewModel.Factory {
  public final OneClickCashOutViewModel_Factory delegateFactory;

  public OneClickCashOutViewModel_Factory_Impl(OneClickCashOutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes an operation code to the matching factory call.
  private Object invokeOperation(int operationId, Object... args) {
    // Which raw codes reach case 1063 depends on the DispatchKeys value; a zero divisor throws
    // ArithmeticException.
    switch (operationId % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1063:
        {
          SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
          CashOut cashOut = (CashOut) args[1];
          // args must hold these three types in this order, or a cast throws ClassCastException; a
          // shorter array throws ArrayIndexOutOfBoundsException.
          CashOutFlowMode cashOutFlowMode = (CashOutFlowMode) args[2];
          OneClickCashOutViewModel_Factory delegateFactory = this.delegateFactory;
          LowerTipDefaultsConfigVars lowerTipDefaultsConfigVars = delegateFactory.lowerTipDefaultsConfigVarsProvider.get();
          OneClickCashOutRepository repository = delegateFactory.repoProvider.get();
          return new OneClickCashOutViewModel(savedStateHandle, cashOut, cashOutFlowMode, lowerTipDefaultsConfigVars, repository);
        }
      default:
        return null;
    }
  }

  @Override
  public OneClickCashOutViewModel create(SavedStateHandle savedStateHandle, CashOut cashOut,
      CashOutFlowMode cashOutFlowMode) {
    // Depends on 336814 reducing to 1063 under the divisor; otherwise this returns null.
    return (OneClickCashOutViewModel) invokeOperation(336814, savedStateHandle, cashOut, cashOutFlowMode);
  }

  public Object dispatch(int operationId, Object... args) {
    return invokeOperation(operationId, args);
  }
}
