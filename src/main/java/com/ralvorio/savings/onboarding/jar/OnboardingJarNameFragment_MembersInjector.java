/*
 * Implements MembersInjector for OnboardingJarNameFragment with an empty body, so no fields are
 * injected.
 */
package com.ralvorio.savings.onboarding.jar;

import dagger.MembersInjector;

public final class OnboardingJarNameFragment_MembersInjector implements MembersInjector<OnboardingJarNameFragment> {
  @Override
  public void injectMembers(OnboardingJarNameFragment instance) {
  }
}
