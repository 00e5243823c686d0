/*
 * Builds WorkEmailVerificationNavigationViewModel instances. The TrackingManager comes from the
 * delegate's provider, and the ScreenContext and SavedStateHandle come from the caller.
 */
package com.ralvorio.earnings.workemailverification.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class WorkEmailVerificationNavigationViewModel_Factory_Impl implements WorkEmailVerificationNavigationViewModel.Factory {
  public final WorkEmailVerificationNavigationViewModel_Factory delegateFactory;

  public WorkEmailVerificationNavigationViewModel_Factory_Impl(
      WorkEmailVerificationNavigationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WorkEmailVerificationNavigationViewModel create(ScreenContext context, SavedStateHandle extras) {
    // The provider is read once for each create call. The caller's context and extras keep their
    // order from create's parameter list.
    return new WorkEmailVerificationNavigationViewModel((TrackingManager) delegateFactory.trackingManagerProvider.get(), context, extras);
  }
}
