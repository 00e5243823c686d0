/*
 * Builds RemoveEmployerViewModel instances from the delegate's four providers plus a constant.
 */
package com.ralvorio.jobchange.viewmodel;

public final class RemoveEmployerViewModel_Factory_Impl implements RemoveEmployerViewModel.Factory {
    public final RemoveEmployerViewModel_Factory delegateFactory;

    public RemoveEmployerViewModel_Factory_Impl(RemoveEmployerViewModel_Factory removeEmployerViewModel_Factory) {
        this.delegateFactory = removeEmployerViewModel_Factory;
    }

    /**
     * The trailing 1000L is hard-coded, so every view model created here receives the same value;
     * changing it means editing this call.
     */
    @Override // com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel.Factory
    public RemoveEmployerViewModel create() {
        return new RemoveEmployerViewModel(this.delegateFactory.fetchEmployerInfoUseCaseProvider.get(), this.delegateFactory.deleteEmployerInfoUseCaseProvider.get(), this.delegateFactory.trackerProvider.get(), this.delegateFactory.repositoryProvider.get(), 1000L);
    }
}
