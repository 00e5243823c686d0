/*
 * Produces ExperimentationServiceTracker objects: each get call fetches a FirebaseAnalytics
 * instance from the stored provider and wraps it in a new tracker, returned as a raw Object.
 */
package com.ralvorio.experimentationservice.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentationServiceTracker_Factory implements Factory {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public ExperimentationServiceTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    return new ExperimentationServiceTracker(analyticsProvider.get());
  }
}
