/*
 * Implements BalanceShieldV4ViewModel.Factory. On every create call it pulls one value from each
 * provider of the wrapped factory and passes them, with the caller's Context last, to a new view
 * model.
 */
package com.ralvorio.balanceshieldv4;

import android.content.Context;

public final class BalanceShieldV4ViewModel_Factory_Impl implements BalanceShieldV4ViewModel.Factory {
  public final BalanceShieldV4ViewModel_Factory delegateFactory;

  public BalanceShieldV4ViewModel_Factory_Impl(BalanceShieldV4ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BalanceShieldV4ViewModel create(Context context) {
    return new BalanceShieldV4ViewModel(delegateFactory.statusRepositoryProvider.get(), delegateFactory.trackerProvider.get(), delegateFactory.homeRepositoryProvider.get(), delegateFactory.configVarsProvider.get(), context);
  }
}
