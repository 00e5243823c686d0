/*
 * Dagger factory that builds a TermsAndConditionsDialogViewModel from a HomeRepository. Each get
 * call reads the provider, casts its untyped result to HomeRepository, and constructs a new view
 * model.
 */
package com.ralvorio.lightningspeed.upgrade;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsAndConditionsDialogViewModel_Factory implements Factory {
    public final Provider homeRepositoryProvider;

    public TermsAndConditionsDialogViewModel_Factory(Provider homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TermsAndConditionsDialogViewModel((HomeRepository) this.homeRepositoryProvider.get());
    }
}
