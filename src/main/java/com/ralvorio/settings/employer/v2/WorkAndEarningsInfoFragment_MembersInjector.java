/*
 * Accepts two providers without keeping them, and injectMembers does nothing to the instance it
 * receives.
 */
package com.ralvorio.settings.employer.v2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkAndEarningsInfoFragment_MembersInjector implements MembersInjector {

  public WorkAndEarningsInfoFragment_MembersInjector(Provider firstProvider, Provider secondProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
