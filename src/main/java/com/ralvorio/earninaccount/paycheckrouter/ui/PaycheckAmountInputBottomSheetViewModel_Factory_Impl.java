/*
 * Builds the paycheck amount input view model from a SavedStateHandle and flow DTO supplied by the
 * caller, plus a tracker and config var drawn from the delegate factory's providers. create routes
 * through dispatch with a fixed key, and call exposes the same switch to any key.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.accountactivity.AccountActivityConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterFlowDto;

import dispatch.DispatchKeys;

public final class PaycheckAmountInputBottomSheetViewModel_Factory_Impl implements PaycheckAmountInputBottomSheetViewModel.Factory {
  public final PaycheckAmountInputBottomSheetViewModel_Factory delegateFactory;

  public PaycheckAmountInputBottomSheetViewModel_Factory_Impl(
      PaycheckAmountInputBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo the runtime dispatch mask.
  private Object dispatch(int i, Object... os) {
    // The divisor is recomputed from DispatchKeys.mask() on every call. A remainder other than
    // 1086 falls to default and yields null, and a negative key can never match because Java's
    // remainder keeps the dividend's sign. If the XOR produced zero, the modulo would throw
    // ArithmeticException.
    switch (i % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1086: {
        // Arguments are positional, with the handle first and the DTO second. A swapped order
        // throws ClassCastException, and fewer than two arguments throws
        // ArrayIndexOutOfBoundsException.
        SavedStateHandle handle = (SavedStateHandle) os[0];
        PaycheckRouterFlowDto dto = (PaycheckRouterFlowDto) os[1];
        PaycheckAmountInputBottomSheetViewModel_Factory delegateFactory = this.delegateFactory;
        // The providers are queried on each creation, so each view model gets whatever instance
        // the binding supplies at that moment.
        PaycheckRouterTracker tracker = delegateFactory.trackerProvider.get();
        AccountActivityConfigVar accountActivityConfigVar = delegateFactory.accountActivityConfigVarProvider.get();
        return new PaycheckAmountInputBottomSheetViewModel(handle, dto, tracker, accountActivityConfigVar);
      }
      default:
        return null;
    }
  }

  @Override
  public PaycheckAmountInputBottomSheetViewModel create(SavedStateHandle handle,
      PaycheckRouterFlowDto dto) {
    // Casting null succeeds, so if this key misses case 1086 the caller receives null rather than
    // an exception.
    return (PaycheckAmountInputBottomSheetViewModel) dispatch(1086, handle, dto);
  }

  public Object call(int i, Object... os) {
    return dispatch(i, os);
  }
}
