/*
 * Dagger members injector for the verification activity. Its constructor takes a tracking-manager
 * provider, and injectMembers performs no work.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailVerificationActivity_MembersInjector implements dagger.MembersInjector {
  public WorkEmailVerificationActivity_MembersInjector(
      dagger.internal.Provider trackingManagerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
