/*
 * Implements Dagger's MembersInjector with a constructor that stores neither provider and an
 * injectMembers that leaves its instance unchanged.
 */
package com.ralvorio.onboarding.ui.onboard;

import dagger.internal.Provider;

public final class ActOnboard_MembersInjector implements dagger.MembersInjector {
  public ActOnboard_MembersInjector(Provider onboardViewModelLazyProvider,
      Provider bankLoginViewModelLazyProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
