/*
 * Collects the five providers a JobChangeLandingViewModel needs: a fetch use case for the landing
 * model, the home-state and flow-type cache use cases, a same-employer routing use case and the
 * event tracker. JobChangeLandingViewModel_Factory_Impl reads these public fields on each
 * create(), so this class holds configuration only and resolves nothing.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase;
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase;
import com.ralvorio.jobchange.usecase.FetchJobChangeLandingModelUseCase;
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase;

import dagger.internal.Provider;

public final class JobChangeLandingViewModel_Factory {
    public final Provider<FetchJobChangeLandingModelUseCase> fetchUseCaseProvider;
    public final Provider<CacheJobChangeHomeStateUseCase> cacheHomeStateUseCaseProvider;
    public final Provider<CacheJobChangeFlowTypeUseCase> cacheFlowTypeUseCaseProvider;
    public final Provider<OnSameEmployerFlowSelectedRoutingUseCase> routingUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;

    /**
     * The two cache providers play similar roles but have different generic types, so the compiler
     * rejects any swap between them when wiring.
     */
    public JobChangeLandingViewModel_Factory(Provider<FetchJobChangeLandingModelUseCase> fetchUseCaseProvider, Provider<CacheJobChangeHomeStateUseCase> cacheHomeStateUseCaseProvider, Provider<CacheJobChangeFlowTypeUseCase> cacheFlowTypeUseCaseProvider, Provider<OnSameEmployerFlowSelectedRoutingUseCase> routingUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider) {
        this.fetchUseCaseProvider = fetchUseCaseProvider;
        this.cacheHomeStateUseCaseProvider = cacheHomeStateUseCaseProvider;
        this.cacheFlowTypeUseCaseProvider = cacheFlowTypeUseCaseProvider;
        this.routingUseCaseProvider = routingUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
