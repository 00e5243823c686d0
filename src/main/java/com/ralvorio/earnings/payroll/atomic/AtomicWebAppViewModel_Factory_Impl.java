/*
 * Implements AtomicWebAppViewModel.Factory by routing create's fixed key through a switch keyed on
 * a runtime modulus from DispatchKeys.seed(). On a match, the handle and two freshly fetched
 * repositories go to the view model constructor.
 */
package com.ralvorio.earnings.payroll.atomic;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;

import dispatch.DispatchKeys;

public final class AtomicWebAppViewModel_Factory_Impl implements AtomicWebAppViewModel.Factory {
  public final AtomicWebAppViewModel_Factory delegateFactory;

  public AtomicWebAppViewModel_Factory_Impl(AtomicWebAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the key with a runtime modulus
  private Object route(int key, Object... args) {
    // If no case matches the reduced key, null is returned and create hands that null to its
    // caller.
    switch (key % (0x38ac8705 ^ DispatchKeys.seed())) {
      case 1099: {
        SavedStateHandle handle = (SavedStateHandle) args[0];
        AtomicWebAppViewModel_Factory delegateFactory = this.delegateFactory;
        PayrollProviderRepository repository = delegateFactory.payrollProviderRepositoryProvider.get();
        PayrollProviderEarningsEnrollmentRepository repository1 = delegateFactory.earningsEnrollmentRepositoryProvider.get();
        // Both repositories are fetched on every call, so each new view model gets whatever
        // instances the providers return at that moment.
        return new AtomicWebAppViewModel(handle, repository, repository1);
      }
      default:
        return null;
    }
  }

  @Override
  public AtomicWebAppViewModel create(SavedStateHandle savedStateHandle) {
    return (AtomicWebAppViewModel) route(639043, savedStateHandle);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
