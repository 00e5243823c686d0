/*
 * Dagger factory that supplies a DeleteEmployerInfoUseCase built by JobChangeModule from an event
 * tracker, a GPS earnings repository and a work email verification repository. The graph calls
 * create once to wrap the three providers, then calls get on demand. get resolves all three
 * providers and hands the instances to the static provide method, which can also be called
 * directly when the caller already has them.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.DeleteEmployerInfoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory implements Factory<DeleteEmployerInfoUseCase> {
    private final Provider<JobChangeEventTracker> trackerProvider;
    private final Provider<GpsEarningsRepository> gpsEarningsRepositoryProvider;
    private final Provider<WorkEmailVerificationRepository> workEmailVerificationRepositoryProvider;

    @Override
    public DeleteEmployerInfoUseCase get() {
        // This class caches nothing: each get resolves the tracker, the GPS repository and the
        // work email repository again, in that order, and calls the module again.
        return provideAsyncDeleteEmployerUseCase(this.trackerProvider.get(), this.gpsEarningsRepositoryProvider.get(), this.workEmailVerificationRepositoryProvider.get());
    }

    public JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory(Provider<JobChangeEventTracker> trackerProvider, Provider<GpsEarningsRepository> gpsEarningsRepositoryProvider, Provider<WorkEmailVerificationRepository> workEmailVerificationRepositoryProvider) {
        this.trackerProvider = trackerProvider;
        this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
        this.workEmailVerificationRepositoryProvider = workEmailVerificationRepositoryProvider;
    }

    /**
     * Static entry that only wraps the providers; none of them is resolved until get runs.
     */
    public static JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory create(Provider<JobChangeEventTracker> trackerProvider, Provider<GpsEarningsRepository> gpsEarningsRepositoryProvider, Provider<WorkEmailVerificationRepository> workEmailVerificationRepositoryProvider) {
        return new JobChangeModule_ProvideAsyncDeleteEmployerUseCaseFactory(trackerProvider, gpsEarningsRepositoryProvider, workEmailVerificationRepositoryProvider);
    }

    public static DeleteEmployerInfoUseCase provideAsyncDeleteEmployerUseCase(JobChangeEventTracker jobChangeEventTracker, GpsEarningsRepository gpsEarningsRepository, WorkEmailVerificationRepository workEmailVerificationRepository) {
        DeleteEmployerInfoUseCase provideAsyncDeleteEmployerUseCase = JobChangeModule.INSTANCE.provideAsyncDeleteEmployerUseCase(jobChangeEventTracker, gpsEarningsRepository, workEmailVerificationRepository);
        // Throws NullPointerException if the module returns null, so a missing use case fails here
        // rather than at its first use.
        Preconditions.checkNotNullFromProvides(provideAsyncDeleteEmployerUseCase);
        return provideAsyncDeleteEmployerUseCase;
    }
}
