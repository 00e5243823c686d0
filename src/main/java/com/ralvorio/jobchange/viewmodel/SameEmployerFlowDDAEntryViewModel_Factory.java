/*
 * Holds the tracker provider and the OnDDAGotPayNormallyClickedRoutingUseCase provider for
 * SameEmployerFlowDDAEntryViewModel_Factory_Impl. The tracker comes first here, matching the
 * argument order the Impl passes to the view model constructor.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.routing.OnDDAGotPayNormallyClickedRoutingUseCase;

import dagger.internal.Provider;

public final class SameEmployerFlowDDAEntryViewModel_Factory {
    public final Provider<JobChangeEventTracker> trackerProvider;
    public final Provider<OnDDAGotPayNormallyClickedRoutingUseCase> routingUseCaseProvider;

    public SameEmployerFlowDDAEntryViewModel_Factory(Provider<JobChangeEventTracker> trackerProvider, Provider<OnDDAGotPayNormallyClickedRoutingUseCase> routingUseCaseProvider) {
        this.trackerProvider = trackerProvider;
        this.routingUseCaseProvider = routingUseCaseProvider;
    }
}
