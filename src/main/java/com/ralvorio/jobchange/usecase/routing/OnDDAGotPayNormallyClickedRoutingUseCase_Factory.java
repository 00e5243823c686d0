/*
 * Builds an OnDDAGotPayNormallyClickedRoutingUseCase for Dagger on demand, taking its
 * JobChangeRepository from the stored provider at each get() call rather than at construction.
 */
package com.ralvorio.jobchange.usecase.routing;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDDAGotPayNormallyClickedRoutingUseCase_Factory implements Factory<OnDDAGotPayNormallyClickedRoutingUseCase> {
    public final Provider<JobChangeRepository> repositoryProvider;

    public OnDDAGotPayNormallyClickedRoutingUseCase_Factory(Provider<JobChangeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new use case on every call, so callers should not expect one shared instance from
     * this factory.
     */
    @Override
    public OnDDAGotPayNormallyClickedRoutingUseCase get() {
        return new OnDDAGotPayNormallyClickedRoutingUseCase(this.repositoryProvider.get());
    }
}
