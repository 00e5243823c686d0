/*
 * A Dagger Factory that creates a new IsSubscriptionV2EnabledUseCase on every get, from the
 * SubscriptionV2ConfigVars supplied by its single provider.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsSubscriptionV2EnabledUseCase_Factory implements Factory {
  public final Provider subscriptionV2ConfigVarsProvider;

  public IsSubscriptionV2EnabledUseCase_Factory(
      Provider subscriptionV2ConfigVarsProvider) {
    this.subscriptionV2ConfigVarsProvider = subscriptionV2ConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each get asks the provider again.
    return new IsSubscriptionV2EnabledUseCase((SubscriptionV2ConfigVars) subscriptionV2ConfigVarsProvider.get());
  }
}
