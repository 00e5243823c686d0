/*
 * Dagger factory that builds a new SubscribeToSMSSubscriptionGroupUseCase on each get(), handing
 * it whatever SubscriptionManager the stored provider returns at that moment.
 */
package com.ralvorio.tools.subscription.usecase;

import com.ralvorio.tools.subscription.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToSMSSubscriptionGroupUseCase_Factory implements Factory {
  public final Provider subscriptionManagerProvider;

  public SubscribeToSMSSubscriptionGroupUseCase_Factory(Provider provider) {
    this.subscriptionManagerProvider = provider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // SubscriptionManager.
    return new SubscribeToSMSSubscriptionGroupUseCase(
        (SubscriptionManager) this.subscriptionManagerProvider.get());
  }
}
