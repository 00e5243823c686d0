package com.ralvorio.privonor.ui;

import dagger.internal.Provider;

/**
 * Only stores the providers; PrivonorViewModel_Factory_Impl resolves them on each create call.
 */
public final class PrivonorViewModel_Factory {
    public final Provider repositoryProvider;

    public final Provider trackerProvider;

    public PrivonorViewModel_Factory(Provider repositoryProvider,
            Provider trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

}
