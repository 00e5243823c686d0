/*
 * Holds the single tracking-manager provider that
 * WorkEmailVerificationNavigationViewModel_Factory_Impl reads when it builds a navigation view
 * model.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailVerificationNavigationViewModel_Factory {
  public final dagger.internal.Provider trackingManagerProvider;

  public WorkEmailVerificationNavigationViewModel_Factory(
      dagger.internal.Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

}
