/*
 * A Dagger Factory that builds a new IsMoveMoneyRedesignEnabledUseCase on each get, from the
 * SubscriptionV2ConfigVars returned by its provider.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMoveMoneyRedesignEnabledUseCase_Factory implements Factory {
  public final Provider subscriptionV2ConfigVarsProvider;

  public IsMoveMoneyRedesignEnabledUseCase_Factory(
      Provider subscriptionV2ConfigVarsProvider) {
    this.subscriptionV2ConfigVarsProvider = subscriptionV2ConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked once per get call, and nothing is cached here.
    return new IsMoveMoneyRedesignEnabledUseCase((SubscriptionV2ConfigVars) subscriptionV2ConfigVarsProvider.get());
  }
}
