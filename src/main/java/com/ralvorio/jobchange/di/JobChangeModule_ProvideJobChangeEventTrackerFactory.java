/*
 * Dagger factory that supplies the JobChangeEventTracker, built by JobChangeModule from a logger
 * manager, an analytics tracking manager and a JobChangeRepository. The delete-employer use case
 * factory in this package also takes a JobChangeEventTracker provider as its first dependency.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideJobChangeEventTrackerFactory implements Factory<JobChangeEventTracker> {
    private final Provider<LoggerManager> loggerManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public JobChangeEventTracker get() {
        // Resolves the logger, the tracking manager and the repository on every get, in that
        // order, and rebuilds through the module, since nothing is cached here.
        return provideJobChangeEventTracker(this.loggerManagerProvider.get(), this.trackingManagerProvider.get(), this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideJobChangeEventTrackerFactory(Provider<LoggerManager> loggerManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.loggerManagerProvider = loggerManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    /**
     * Wraps the three providers without resolving any of them.
     */
    public static JobChangeModule_ProvideJobChangeEventTrackerFactory create(Provider<LoggerManager> loggerManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideJobChangeEventTrackerFactory(loggerManagerProvider, trackingManagerProvider, jobChangeRepositoryProvider);
    }

    /**
     * Static so generated code can pass in instances it already holds.
     */
    public static JobChangeEventTracker provideJobChangeEventTracker(LoggerManager loggerManager, TrackingManager trackingManager, JobChangeRepository jobChangeRepository) {
        JobChangeEventTracker provideJobChangeEventTracker = JobChangeModule.INSTANCE.provideJobChangeEventTracker(loggerManager, trackingManager, jobChangeRepository);
        // A null from the module throws NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(provideJobChangeEventTracker);
        return provideJobChangeEventTracker;
    }
}
