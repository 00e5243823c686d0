/*
 * Builds a FetchEmployerInfoUseCase for Dagger from an event tracker and a user employer
 * repository, both resolved through their providers.
 */
package com.ralvorio.jobchange.usecase;

import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchEmployerInfoUseCase_Factory implements Factory{
    public final Provider trackerProvider;
    public final Provider userEmployerRepositoryProvider;
public FetchEmployerInfoUseCase_Factory(Provider trackerProvider, Provider userEmployerRepositoryProvider) {
        this.trackerProvider = trackerProvider;
        this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
    }
    @Override
    public final Object get(){
        // Dependencies are fetched anew and a fresh use case is created on every get(). The
        // tracker must come first to match the constructor order.
        JobChangeEventTracker jobChangeEventTracker = (JobChangeEventTracker)this.trackerProvider.get();
        UserEmployerRepository userEmployerRepository = (UserEmployerRepository)this.userEmployerRepositoryProvider.get();
        return new FetchEmployerInfoUseCase(jobChangeEventTracker, userEmployerRepository);
    }

}
