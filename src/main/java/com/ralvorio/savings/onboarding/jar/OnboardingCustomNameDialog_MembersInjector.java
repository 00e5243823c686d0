/*
 * Implements MembersInjector for OnboardingCustomNameDialog with an empty body, so no fields are
 * injected.
 */
package com.ralvorio.savings.onboarding.jar;

import dagger.MembersInjector;

public final class OnboardingCustomNameDialog_MembersInjector implements MembersInjector<OnboardingCustomNameDialog> {
  @Override
  public void injectMembers(OnboardingCustomNameDialog instance) {
  }
}
