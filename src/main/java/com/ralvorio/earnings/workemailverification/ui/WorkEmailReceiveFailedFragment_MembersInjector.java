/*
 * Dagger members injector for the receive-failed fragment. Its constructor takes a view-model
 * factory provider, and injectMembers performs no work.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailReceiveFailedFragment_MembersInjector implements dagger.MembersInjector {
  public WorkEmailReceiveFailedFragment_MembersInjector(
      dagger.internal.Provider workEmailChangeViewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
