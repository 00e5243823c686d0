/*
 * Implements Dagger's MembersInjector. The constructor keeps nothing, and injectMembers returns
 * without touching the instance.
 */
package com.ralvorio.maxes.employerboost.ui;

import dagger.internal.Provider;

public final class EmployerBoostFailedFragment_MembersInjector implements dagger.MembersInjector {
  public EmployerBoostFailedFragment_MembersInjector(Provider loggerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
