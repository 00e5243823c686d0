/*
 * Dagger factory that builds a new SetUpAutoSaveUseCasesImpl on every get, pulling its
 * AutoSaveRepo from the provider at that moment, so the provider's scoping decides whether
 * instances share a repo.
 */
package com.ralvorio.savingsv2.autosave.usecases;

import com.ralvorio.data.savingsv2.repo.AutoSaveRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUpAutoSaveUseCasesImpl_Factory implements Factory {
    public final Provider repoProvider;

    public SetUpAutoSaveUseCasesImpl_Factory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        return new SetUpAutoSaveUseCasesImpl((AutoSaveRepo) this.repoProvider.get());
    }
}
