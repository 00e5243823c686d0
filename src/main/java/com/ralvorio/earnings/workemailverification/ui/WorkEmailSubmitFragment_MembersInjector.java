/*
 * Dagger members injector for the submit fragment. Its constructor takes a view-model factory
 * provider, and injectMembers performs no work.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailSubmitFragment_MembersInjector implements dagger.MembersInjector {
  public WorkEmailSubmitFragment_MembersInjector(
      dagger.internal.Provider workEmailSubmitViewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
