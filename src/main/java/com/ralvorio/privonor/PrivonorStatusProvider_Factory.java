package com.ralvorio.privonor;

import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivonorStatusProvider_Factory implements Factory {
    public final Provider repositoryProvider;

    public PrivonorStatusProvider_Factory(Provider repositoryProvider) {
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
