/*
 * Implements NextPayDateViewModel.Factory by forwarding to the delegate's providers.
 */
package com.ralvorio.jobchange.viewmodel;

public final class NextPayDateViewModel_Factory_Impl implements NextPayDateViewModel.Factory {
    public final NextPayDateViewModel_Factory delegateFactory;

    public NextPayDateViewModel_Factory_Impl(NextPayDateViewModel_Factory nextPayDateViewModel_Factory) {
        this.delegateFactory = nextPayDateViewModel_Factory;
    }

    /**
     * Resolves the cache use case, both routing use cases and the tracker at call time, each
     * exactly once, and passes them in that order to a new view model.
     */
    @Override // com.ralvorio.jobchange.viewmodel.NextPayDateViewModel.Factory
    public NextPayDateViewModel create() {
        return new NextPayDateViewModel(this.delegateFactory.cacheNextPayDateUseCaseProvider.get(), this.delegateFactory.setRoutingUseCaseProvider.get(), this.delegateFactory.skippedRoutingUseCaseProvider.get(), this.delegateFactory.trackerProvider.get());
    }
}
