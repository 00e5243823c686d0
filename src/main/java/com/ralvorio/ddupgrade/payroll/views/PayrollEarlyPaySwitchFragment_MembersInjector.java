/*
 * Implements Dagger's MembersInjector contract for PayrollEarlyPaySwitchFragment, constructed from
 * a provider of the switch view model's Factory.
 */
package com.ralvorio.ddupgrade.payroll.views;

import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayrollEarlyPaySwitchFragment_MembersInjector implements MembersInjector<PayrollEarlyPaySwitchFragment> {
  public PayrollEarlyPaySwitchFragment_MembersInjector(
      Provider<PayrollEarlyPaySwitchViewModel.Factory> viewModelFactoryProvider) {
  }

  @Override
  public void injectMembers(PayrollEarlyPaySwitchFragment instance) {
  }
}
