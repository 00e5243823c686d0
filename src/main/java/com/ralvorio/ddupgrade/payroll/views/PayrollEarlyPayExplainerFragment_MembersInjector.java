/*
 * Implements Dagger's MembersInjector contract for PayrollEarlyPayExplainerFragment, constructed
 * from a provider of the explainer view model's Factory.
 */
package com.ralvorio.ddupgrade.payroll.views;

import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayrollEarlyPayExplainerFragment_MembersInjector implements MembersInjector<PayrollEarlyPayExplainerFragment> {
  public PayrollEarlyPayExplainerFragment_MembersInjector(
      Provider<PayrollEarlyPayExplainerViewModel.Factory> viewModelFactoryProvider) {
  }

  @Override
  public void injectMembers(PayrollEarlyPayExplainerFragment instance) {
  }
}
