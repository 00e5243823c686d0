/*
 * Creates the paycheck router choice view model by combining a flow DTO and SavedStateHandle from
 * the caller with four dependencies taken from the delegate factory's providers. Both create and
 * call go through one dispatch switch.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.accountactivity.AccountActivityConfigVar;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import dispatch.DispatchKeys;

public final class PaycheckRouterChoiceViewModel_Factory_Impl implements PaycheckRouterChoiceViewModel.Factory {
  public final PaycheckRouterChoiceViewModel_Factory delegateFactory;

  public PaycheckRouterChoiceViewModel_Factory_Impl(
      PaycheckRouterChoiceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo the runtime dispatch mask.
  private Object dispatch(int i, Object... os) {
    // Any remainder other than 1087 returns null, and negative keys always miss. A zero divisor
    // from the XOR would throw ArithmeticException.
    switch (i % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1087: {
        // This branch expects the DTO first and the handle second, unlike the amount and
        // confirmation factories, and this matches create's parameter order. Swapping them throws
        // ClassCastException.
        PaycheckRouterFlowDto dto = (PaycheckRouterFlowDto) os[0];
        SavedStateHandle handle = (SavedStateHandle) os[1];
        PaycheckRouterChoiceViewModel_Factory delegateFactory = this.delegateFactory;
        PaycheckRouterRepository repository = delegateFactory.paycheckRouterRepositoryProvider.get();
        PaycheckRouterConfigVar configVar = delegateFactory.paycheckRouterConfigVarProvider.get();
        PaycheckRouterTracker tracker = delegateFactory.paycheckRouterTrackerProvider.get();
        AccountActivityConfigVar accountActivityConfigVar = delegateFactory.accountActivityConfigVarProvider.get();
        return new PaycheckRouterChoiceViewModel(dto, handle, repository, configVar, tracker, accountActivityConfigVar);
      }
      default:
        return null;
    }
  }

  @Override
  public PaycheckRouterChoiceViewModel create(PaycheckRouterFlowDto dto, SavedStateHandle handle) {
    // Whether 496333 reaches case 1087 depends on the runtime mask; if it does not, the cast
    // passes null back to the caller.
    return (PaycheckRouterChoiceViewModel) dispatch(496333, dto, handle);
  }

  @Override
  public Object call(int i, Object... os) {
    return dispatch(i, os);
  }
}
