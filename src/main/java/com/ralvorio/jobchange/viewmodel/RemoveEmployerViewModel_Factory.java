/*
 * Stores providers for the fetch and delete employer-info use cases, the tracker and the
 * job-change repository. RemoveEmployerViewModel_Factory_Impl reads them to build a
 * RemoveEmployerViewModel.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.DeleteEmployerInfoUseCase;
import com.ralvorio.jobchange.usecase.FetchEmployerInfoUseCase;

import dagger.internal.Provider;

public final class RemoveEmployerViewModel_Factory {
    public final Provider<FetchEmployerInfoUseCase> fetchEmployerInfoUseCaseProvider;
    public final Provider<DeleteEmployerInfoUseCase> deleteEmployerInfoUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;
    public final Provider<JobChangeRepository> repositoryProvider;

    /**
     * No provider is called here. The fixed 1000L constructor value that the Impl adds is not part
     * of this factory, so it cannot be changed through injection.
     */
    public RemoveEmployerViewModel_Factory(Provider<FetchEmployerInfoUseCase> fetchEmployerInfoUseCaseProvider, Provider<DeleteEmployerInfoUseCase> deleteEmployerInfoUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider, Provider<JobChangeRepository> repositoryProvider) {
        this.fetchEmployerInfoUseCaseProvider = fetchEmployerInfoUseCaseProvider;
        this.deleteEmployerInfoUseCaseProvider = deleteEmployerInfoUseCaseProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
