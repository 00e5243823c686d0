/*
 * Builds the paycheck router confirmation view model from a caller's SavedStateHandle and flow DTO
 * plus a repository, config var and tracker pulled fresh from the delegate's providers. create
 * passes a fixed key into dispatch, and call forwards any key to the same switch.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import dispatch.DispatchKeys;

public final class PaycheckRouterConfirmationViewModel_Factory_Impl implements PaycheckRouterConfirmationViewModel.Factory {
  public final PaycheckRouterConfirmationViewModel_Factory delegateFactory;

  public PaycheckRouterConfirmationViewModel_Factory_Impl(
      PaycheckRouterConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo the runtime dispatch mask.
  private Object dispatch(int i, Object... os) {
    // Only a remainder of 1088 builds a view model; every other remainder, including all negative
    // keys, returns null. A divisor of zero throws ArithmeticException.
    switch (i % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1088: {
        // The handle must come first and the DTO second, the reverse of the choice factory's
        // order. A mismatch throws ClassCastException.
        SavedStateHandle handle = (SavedStateHandle) os[0];
        PaycheckRouterFlowDto dto = (PaycheckRouterFlowDto) os[1];
        PaycheckRouterConfirmationViewModel_Factory delegateFactory = this.delegateFactory;
        PaycheckRouterRepository repository = delegateFactory.paycheckRouterRepositoryProvider.get();
        PaycheckRouterConfigVar configVar = delegateFactory.paycheckRouterConfigVarProvider.get();
        PaycheckRouterTracker tracker = delegateFactory.trackerProvider.get();
        return new PaycheckRouterConfirmationViewModel(handle, dto, repository, configVar, tracker);
      }
      default:
        return null;
    }
  }

  @Override
  public PaycheckRouterConfirmationViewModel create(SavedStateHandle handle,
      PaycheckRouterFlowDto dto) {
    // The result is null whenever the mask makes 294878 miss case 1088, because casting null does
    // not throw.
    return (PaycheckRouterConfirmationViewModel) dispatch(294878, handle, dto);
  }

  public Object call(int i, Object... os) {
    return dispatch(i, os);
  }
}
