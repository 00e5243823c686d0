/*
 * Dagger members injector for the verification explainer activity. Its constructor takes a
 * tracking-manager provider, and injectMembers performs no work.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailVerificationExplainerActivity_MembersInjector implements dagger.MembersInjector {
  public WorkEmailVerificationExplainerActivity_MembersInjector(
      dagger.internal.Provider trackingManagerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
