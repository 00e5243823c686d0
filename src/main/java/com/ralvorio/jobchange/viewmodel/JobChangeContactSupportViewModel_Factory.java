/*
 * Captures the fetch use case provider and the tracker provider used by
 * JobChangeContactSupportViewModel_Factory_Impl. The variation is not stored here because it is
 * supplied on each call to create().
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.FetchJobChangeContactSupportUseCase;

import dagger.internal.Provider;

public final class JobChangeContactSupportViewModel_Factory {
    public final Provider<FetchJobChangeContactSupportUseCase> fetchUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;

    public JobChangeContactSupportViewModel_Factory(Provider<FetchJobChangeContactSupportUseCase> fetchUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider) {
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
