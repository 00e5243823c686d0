/*
 * Implements Dagger's MembersInjector. The constructor stores nothing, and injectMembers leaves
 * any instance as it is.
 */
package com.ralvorio.maxes.employerboost.ui;

import dagger.internal.Provider;

public final class EmployerBoostOpenedOwnLinkFragment_MembersInjector implements dagger.MembersInjector {
  public EmployerBoostOpenedOwnLinkFragment_MembersInjector(Provider loggerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
