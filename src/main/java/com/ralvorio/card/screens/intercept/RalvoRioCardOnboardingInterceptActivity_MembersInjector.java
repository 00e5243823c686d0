/*
 * Dagger MembersInjector for the onboarding intercept activity. It is built from a single factory
 * provider, and injectMembers receives the target as a plain Object.
 */
package com.ralvorio.card.screens.intercept;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RalvoRioCardOnboardingInterceptActivity_MembersInjector implements MembersInjector {
  public RalvoRioCardOnboardingInterceptActivity_MembersInjector(Provider factoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
