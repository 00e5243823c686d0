/*
 * Builds a new CheckManualDDSetupConfirmedUseCase on each get call, passing it the
 * SharedPrefsRepository that the stored provider returns at that moment.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckManualDDSetupConfirmedUseCase_Factory implements Factory {

    public final Provider sharedPrefsRepositoryProvider;

    @Override
    public final Object get() {
        // The provider is asked on every call, not once at construction, so its own scoping
        // decides whether use cases share one repository.
        return new CheckManualDDSetupConfirmedUseCase((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
    }

    public CheckManualDDSetupConfirmedUseCase_Factory(Provider sharedPrefsRepositoryProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }
}
