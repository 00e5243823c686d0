/*
 * Adapts JobChangeLandingViewModel_Factory to the landing view model's no-argument Factory
 * interface.
 */
package com.ralvorio.jobchange.viewmodel;

public final class JobChangeLandingViewModel_Factory_Impl implements JobChangeLandingViewModel.Factory {
    public final JobChangeLandingViewModel_Factory delegateFactory;

    public JobChangeLandingViewModel_Factory_Impl(JobChangeLandingViewModel_Factory jobChangeLandingViewModel_Factory) {
        this.delegateFactory = jobChangeLandingViewModel_Factory;
    }

    /**
     * Every create() returns a fresh view model and calls each of the five providers' get() once,
     * in this order: fetch, home-state cache, flow-type cache, routing, tracker.
     */
    @Override // com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel.Factory
    public JobChangeLandingViewModel create() {
        return new JobChangeLandingViewModel(this.delegateFactory.fetchUseCaseProvider.get(), this.delegateFactory.cacheHomeStateUseCaseProvider.get(), this.delegateFactory.cacheFlowTypeUseCaseProvider.get(), this.delegateFactory.routingUseCaseProvider.get(), this.delegateFactory.trackerProvider.get());
    }
}
