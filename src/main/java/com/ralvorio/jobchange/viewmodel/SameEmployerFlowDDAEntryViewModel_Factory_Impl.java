/*
 * Implements SameEmployerFlowDDAEntryViewModel.Factory by delegating to
 * SameEmployerFlowDDAEntryViewModel_Factory.
 */
package com.ralvorio.jobchange.viewmodel;

public final class SameEmployerFlowDDAEntryViewModel_Factory_Impl implements SameEmployerFlowDDAEntryViewModel.Factory {
    public final SameEmployerFlowDDAEntryViewModel_Factory delegateFactory;

    public SameEmployerFlowDDAEntryViewModel_Factory_Impl(SameEmployerFlowDDAEntryViewModel_Factory sameEmployerFlowDDAEntryViewModel_Factory) {
        this.delegateFactory = sameEmployerFlowDDAEntryViewModel_Factory;
    }

    /**
     * Passes the tracker before the routing use case. Each create() calls both providers once and
     * returns a new view model, with nothing cached between calls.
     */
    @Override // com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel.Factory
    public SameEmployerFlowDDAEntryViewModel create() {
        return new SameEmployerFlowDDAEntryViewModel(this.delegateFactory.trackerProvider.get(), this.delegateFactory.routingUseCaseProvider.get());
    }
}
