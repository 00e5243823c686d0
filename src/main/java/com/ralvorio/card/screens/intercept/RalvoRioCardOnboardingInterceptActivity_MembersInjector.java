package com.ralvorio.card.screens.intercept;

import dagger.b;
import dagger.internal.Provider;

/**
 * Declares no fields, so all instances of this class behave the same.
 */
public final class RalvoRioCardOnboardingInterceptActivity_MembersInjector implements b {
  public RalvoRioCardOnboardingInterceptActivity_MembersInjector(Provider factoryProvider) {
  }
}
