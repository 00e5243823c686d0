/*
 * Creates the paycheck router intro view model from a single SavedStateHandle plus three
 * provider-supplied dependencies. create and call share the dispatch switch, so the result depends
 * on the key's remainder under the runtime mask.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import dispatch.DispatchKeys;

public final class PaycheckRouterIntroViewModel_Factory_Impl implements PaycheckRouterIntroViewModel.Factory {
  public final PaycheckRouterIntroViewModel_Factory delegateFactory;

  public PaycheckRouterIntroViewModel_Factory_Impl(
      PaycheckRouterIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo the runtime dispatch mask.
  private Object dispatch(int i, Object... os) {
    // Any remainder other than 1089 returns null, and negative keys never match. A zero divisor
    // would throw ArithmeticException.
    switch (i % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1089: {
        // Only os[0] is read, so any extra arguments are ignored, while a missing argument throws
        // ArrayIndexOutOfBoundsException.
        SavedStateHandle handle = (SavedStateHandle) os[0];
        PaycheckRouterIntroViewModel_Factory delegateFactory = this.delegateFactory;
        BankConnectionRepository repository = delegateFactory.bankConnectionRepositoryProvider.get();
        PaycheckRouterConfigVar configVar = delegateFactory.paycheckRouterConfigVarProvider.get();
        PaycheckRouterTracker tracker = delegateFactory.trackerProvider.get();
        return new PaycheckRouterIntroViewModel(handle, repository, configVar, tracker);
      }
      default:
        return null;
    }
  }

  @Override
  public PaycheckRouterIntroViewModel create(SavedStateHandle handle) {
    // If 546699 does not land on case 1089, the cast passes null through to the caller.
    return (PaycheckRouterIntroViewModel) dispatch(546699, handle);
  }

  public Object call(int i, Object... os) {
    return dispatch(i, os);
  }
}
