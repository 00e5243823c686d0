package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.FetchJobChangeCompletedModelUseCase;
import com.ralvorio.jobchange.usecase.FinalizeJobChangeUseCase;

import dagger.internal.Provider;

/**
 * Stores the four providers that JobChangeCompletedViewModel_Factory_Impl reads to construct a
 * JobChangeCompletedViewModel. It only captures them and never calls get() itself, so no
 * dependency is resolved until a view model is created.
 */
public final class JobChangeCompletedViewModel_Factory {
    public final Provider<FetchJobChangeCompletedModelUseCase> fetchUseCaseProvider;
    public final Provider<FinalizeJobChangeUseCase> finalizeUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;
    public final Provider<JobChangeRepository> repositoryProvider;

    /**
     * The fields are public because the Impl class reads them directly rather than through
     * accessors.
     */
    public JobChangeCompletedViewModel_Factory(Provider<FetchJobChangeCompletedModelUseCase> fetchUseCaseProvider, Provider<FinalizeJobChangeUseCase> finalizeUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider, Provider<JobChangeRepository> repositoryProvider) {
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.finalizeUseCaseProvider = finalizeUseCaseProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
