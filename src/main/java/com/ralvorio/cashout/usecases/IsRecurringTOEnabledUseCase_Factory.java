/*
 * A Dagger Factory that builds a new IsRecurringTOEnabledUseCase on each get. It uses two
 * config-vars providers and a provider of IsSubscriptionV2EnabledUseCase, the type that
 * IsSubscriptionV2EnabledUseCase_Factory also produces.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRecurringTOEnabledUseCase_Factory implements Factory {
  public final Provider subscriptionV2ConfigVarsProvider;

  public final Provider multiProductConfigVarsProvider;

  public final Provider isSubscriptionV2EnabledUseCaseProvider;

  public IsRecurringTOEnabledUseCase_Factory(
      Provider subscriptionV2ConfigVarsProvider,
      Provider multiProductConfigVarsProvider,
      Provider isSubscriptionV2EnabledUseCaseProvider) {
    this.subscriptionV2ConfigVarsProvider = subscriptionV2ConfigVarsProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.isSubscriptionV2EnabledUseCaseProvider = isSubscriptionV2EnabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // This use case and the IsSubscriptionV2EnabledUseCase it receives both take
    // SubscriptionV2ConfigVars, and each obtains it through its own provider call. The three
    // providers are asked in field order.
    return new IsRecurringTOEnabledUseCase((SubscriptionV2ConfigVars) subscriptionV2ConfigVarsProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (IsSubscriptionV2EnabledUseCase) isSubscriptionV2EnabledUseCaseProvider.get());
  }
}
