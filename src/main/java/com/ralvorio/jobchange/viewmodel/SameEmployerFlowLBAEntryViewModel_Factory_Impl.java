/*
 * Adapts the LBA entry factory to the view model's Factory interface, with the tracker as the only
 * dependency.
 */
package com.ralvorio.jobchange.viewmodel;

public final class SameEmployerFlowLBAEntryViewModel_Factory_Impl implements SameEmployerFlowLBAEntryViewModel.Factory {
    public final SameEmployerFlowLBAEntryViewModel_Factory delegateFactory;

    public SameEmployerFlowLBAEntryViewModel_Factory_Impl(SameEmployerFlowLBAEntryViewModel_Factory sameEmployerFlowLBAEntryViewModel_Factory) {
        this.delegateFactory = sameEmployerFlowLBAEntryViewModel_Factory;
    }

    /**
     * The tracker provider is queried on every create(), so this class never caches a view model.
     */
    @Override // com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel.Factory
    public SameEmployerFlowLBAEntryViewModel create() {
        return new SameEmployerFlowLBAEntryViewModel(this.delegateFactory.trackerProvider.get());
    }
}
