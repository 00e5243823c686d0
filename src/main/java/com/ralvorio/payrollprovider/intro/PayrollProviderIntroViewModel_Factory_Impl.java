/*
 * Implements PayrollProviderIntroViewModel.Factory with no state. The constructor's delegate
 * factory argument is not stored.
 */
package com.ralvorio.payrollprovider.intro;

public final class PayrollProviderIntroViewModel_Factory_Impl implements PayrollProviderIntroViewModel.Factory {
  public PayrollProviderIntroViewModel_Factory_Impl(PayrollProviderIntroViewModel_Factory delegateFactory) {
  }
}
