/*
 * Creates a new EmployerBoostTracker on every get() call, from a TrackingManager and
 * ReferralConfigVars each resolved from its provider at that moment.
 */
package com.ralvorio.maxes.employerboost.ui;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerBoostTracker_Factory implements Factory {
  public final Provider trackerProvider;

  public final Provider referralConfigVarsProvider;

  public EmployerBoostTracker_Factory(Provider trackerProvider,
      Provider referralConfigVarsProvider) {
    this.trackerProvider = trackerProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
  }

  @Override
  public final Object get() {
    TrackingManager tracker = (TrackingManager) trackerProvider.get();
    ReferralConfigVars referralConfigVars = (ReferralConfigVars) referralConfigVarsProvider.get();
    return new EmployerBoostTracker(tracker, referralConfigVars);
  }
}
