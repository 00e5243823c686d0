package com.ralvorio.privonor;

import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;

import dagger.internal.b;
import dagger.internal.d;

public final class PrivonorStatusProvider_Factory implements b {
    public final d repositoryProvider;

    public PrivonorStatusProvider_Factory(d repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new PrivonorStatusProvider on every call, reading the repository from its provider
     * each time.
     */
    @Override
    public final Object get() {
        return new PrivonorStatusProvider((PrivonorUiStateRepository) this.repositoryProvider.get());
    }
}
