/*
 * Creates a PrivonorViewModel for a given source by resolving the repository and tracker from the
 * delegate's providers at call time and passing them, with the source, to the constructor.
 */
package com.ralvorio.privonor.ui;

import com.ralvorio.privonor.analytics.PrivonorTracker;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.routing.IntentKey;

public final class PrivonorViewModel_Factory_Impl implements PrivonorViewModel.Factory {
    public final PrivonorViewModel_Factory delegateFactory;

    public PrivonorViewModel_Factory_Impl(PrivonorViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PrivonorViewModel create(IntentKey.Privonor.PrivonorSource source) {
        PrivonorViewModel_Factory factory = delegateFactory;
        // Both providers are queried on every create, so the source is the only per-call input
        // that comes from the caller.
        PrivonorUiStateRepository repository = (PrivonorUiStateRepository) factory.repositoryProvider.get();
        PrivonorTracker tracker = (PrivonorTracker) factory.trackerProvider.get();
        return new PrivonorViewModel(source, repository, tracker);
    }
}
