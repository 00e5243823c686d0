/*
 * Produces an ExperimentationServiceTracker from an Android Context: get asks the context provider
 * and forwards the result to the static providesExperimentationServiceTracker, which delegates to
 * ExperimentationServiceModule.INSTANCE and null-checks the tracker.
 */
package com.ralvorio.experimentationservice.di;

import android.content.Context;

import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentationServiceModule_ProvidesExperimentationServiceTrackerFactory implements Factory<ExperimentationServiceTracker> {
  private final Provider<Context> contextProvider;

  public ExperimentationServiceModule_ProvidesExperimentationServiceTrackerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentationServiceTracker get() {
    // In DaggerLibExperimentationServiceComponent the context provider calls
    // CoreComponent.getContext each time, so a null context fails there before this module method
    // is reached.
    return providesExperimentationServiceTracker(contextProvider.get());
  }

  public static ExperimentationServiceModule_ProvidesExperimentationServiceTrackerFactory create(
      Provider<Context> contextProvider) {
    return new ExperimentationServiceModule_ProvidesExperimentationServiceTrackerFactory(contextProvider);
  }

  public static ExperimentationServiceTracker providesExperimentationServiceTracker(
      Context context) {
    ExperimentationServiceTracker tracker = ExperimentationServiceModule.INSTANCE.providesExperimentationServiceTracker(context);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
