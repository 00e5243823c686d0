/*
 * A members injector that accepts two providers but keeps neither, so injectMembers leaves every
 * instance unchanged.
 */
package com.ralvorio.onboarding.signupmotivator;

import dagger.internal.Provider;

public final class SignUpMotivatorFragmentVariant_MembersInjector implements dagger.MembersInjector {
  public SignUpMotivatorFragmentVariant_MembersInjector(Provider firstProvider,
      Provider secondProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
