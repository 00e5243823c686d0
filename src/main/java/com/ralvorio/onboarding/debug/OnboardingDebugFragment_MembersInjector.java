/*
 * Fits OnboardingDebugFragment into Dagger's MembersInjector contract; the constructor takes three
 * raw providers and Dagger passes each fragment to injectMembers.
 */
package com.ralvorio.onboarding.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingDebugFragment_MembersInjector implements MembersInjector<OnboardingDebugFragment> {
  public OnboardingDebugFragment_MembersInjector(Provider navigatorProvider, Provider onboardingProviderProvider, Provider promptConfigVarsProvider) {
  }

  @Override
  public void injectMembers(OnboardingDebugFragment instance) {
  }
}
