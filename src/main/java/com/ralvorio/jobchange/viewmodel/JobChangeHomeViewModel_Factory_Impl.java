/*
 * Builds JobChangeHomeViewModel instances for a given JobChangeEntryPoint and leaves dependency
 * lookup to JobChangeHomeViewModel_Factory.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.data.jobchange.model.JobChangeEntryPoint;

public final class JobChangeHomeViewModel_Factory_Impl implements JobChangeHomeViewModel.Factory {
    public final JobChangeHomeViewModel_Factory delegateFactory;

    public JobChangeHomeViewModel_Factory_Impl(JobChangeHomeViewModel_Factory jobChangeHomeViewModel_Factory) {
        this.delegateFactory = jobChangeHomeViewModel_Factory;
    }

    /**
     * The entry point goes first in the constructor call, followed by the four provided
     * dependencies in the delegate's field order. Each get() runs once per create().
     */
    @Override // com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel.Factory
    public JobChangeHomeViewModel create(JobChangeEntryPoint jobChangeEntryPoint) {
        return new JobChangeHomeViewModel(jobChangeEntryPoint, this.delegateFactory.cacheEntryPointUseCaseProvider.get(), this.delegateFactory.routingUseCaseProvider.get(), this.delegateFactory.preloadUseCaseProvider.get(), this.delegateFactory.trackerProvider.get());
    }
}
