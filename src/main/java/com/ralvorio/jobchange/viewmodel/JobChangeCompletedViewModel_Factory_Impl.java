/*
 * Adapts JobChangeCompletedViewModel_Factory to the view model's Factory interface and builds each
 * view model from the delegate's four providers.
 */
package com.ralvorio.jobchange.viewmodel;

public final class JobChangeCompletedViewModel_Factory_Impl implements JobChangeCompletedViewModel.Factory {
    public final JobChangeCompletedViewModel_Factory delegateFactory;

    public JobChangeCompletedViewModel_Factory_Impl(JobChangeCompletedViewModel_Factory jobChangeCompletedViewModel_Factory) {
        this.delegateFactory = jobChangeCompletedViewModel_Factory;
    }

    /**
     * Calls each provider's get() once per create(), in the constructor's argument order: fetch,
     * finalize, tracker, repository.
     */
    @Override // com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel.Factory
    public JobChangeCompletedViewModel create() {
        return new JobChangeCompletedViewModel(this.delegateFactory.fetchUseCaseProvider.get(), this.delegateFactory.finalizeUseCaseProvider.get(), this.delegateFactory.trackerProvider.get(), this.delegateFactory.repositoryProvider.get());
    }
}
