/*
 * Implements Dagger's MembersInjector. The constructor stores nothing, and injectMembers leaves
 * the instance unchanged.
 */
package com.ralvorio.maxes.employerboost.ui;

import dagger.internal.Provider;

public final class EmployerBoostBroadcastReceiver_MembersInjector implements dagger.MembersInjector {
  public EmployerBoostBroadcastReceiver_MembersInjector(Provider loggerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
