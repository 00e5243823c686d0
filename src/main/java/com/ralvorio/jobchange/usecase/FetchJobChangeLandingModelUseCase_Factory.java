/*
 * Builds a FetchJobChangeLandingModelUseCase for Dagger from an event tracker and a user employer
 * repository. Both are pulled from providers when get() runs.
 */
package com.ralvorio.jobchange.usecase;

import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchJobChangeLandingModelUseCase_Factory implements Factory{
    public final Provider trackerProvider;
    public final Provider userEmployerRepositoryProvider;
public FetchJobChangeLandingModelUseCase_Factory(Provider trackerProvider, Provider userEmployerRepositoryProvider) {
        this.trackerProvider = trackerProvider;
        this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
    }
    @Override
    public final Object get(){
        // Each call creates a fresh use case. The raw casts throw ClassCastException if a provider
        // is bound to the wrong type.
        JobChangeEventTracker jobChangeEventTracker = (JobChangeEventTracker)this.trackerProvider.get();
        UserEmployerRepository userEmployerRepository = (UserEmployerRepository)this.userEmployerRepositoryProvider.get();
        return new FetchJobChangeLandingModelUseCase(jobChangeEventTracker, userEmployerRepository);
    }

}
