/*
 * Implements the view model's Factory interface by delegating to a
 * DDAStoppedSendingPayCheckViewModel_Factory and reading its tracker provider directly on every
 * create() call.
 */
package com.ralvorio.jobchange.viewmodel;

public final class DDAStoppedSendingPayCheckViewModel_Factory_Impl implements DDAStoppedSendingPayCheckViewModel.Factory {
    public final DDAStoppedSendingPayCheckViewModel_Factory delegateFactory;

    public DDAStoppedSendingPayCheckViewModel_Factory_Impl(DDAStoppedSendingPayCheckViewModel_Factory ddaStoppedSendingPayCheckViewModel_Factory) {
        this.delegateFactory = ddaStoppedSendingPayCheckViewModel_Factory;
    }

    /**
     * The tracker is resolved at call time, so each view model gets whatever the provider returns
     * then, not one captured when this object was built.
     */
    @Override // com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel.Factory
    public DDAStoppedSendingPayCheckViewModel create() {
        return new DDAStoppedSendingPayCheckViewModel(this.delegateFactory.trackerProvider.get());
    }
}
