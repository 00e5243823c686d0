/*
 * Turns a LoggerManager into a JobChangeDataEventTracker by calling the module's
 * provideEventTracker. The get method reads the logger provider on each call and passes the logger
 * to the static method, which also serves direct callers. A null result from the module is turned
 * into a NullPointerException instead of being returned.
 */
package com.ralvorio.data.jobchange.di;

import com.ralvorio.data.jobchange.tracking.JobChangeDataEventTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeDataModule_ProvideEventTrackerFactory implements Factory<JobChangeDataEventTracker> {
  private final Provider<LoggerManager> loggingProvider;

  public JobChangeDataModule_ProvideEventTrackerFactory(Provider<LoggerManager> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public JobChangeDataEventTracker get() {
    return provideEventTracker(loggingProvider.get());
  }

  public static JobChangeDataModule_ProvideEventTrackerFactory create(
      Provider<LoggerManager> loggingProvider) {
    return new JobChangeDataModule_ProvideEventTrackerFactory(loggingProvider);
  }

  public static JobChangeDataEventTracker provideEventTracker(LoggerManager logging) {
    JobChangeDataEventTracker tracker = JobChangeDataModule.INSTANCE.provideEventTracker(logging);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
