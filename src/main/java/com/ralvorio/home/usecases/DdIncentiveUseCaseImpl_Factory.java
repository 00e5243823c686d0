/*
 * Builds a new DdIncentiveUseCaseImpl per get call and hands it the ClockProvider taken from the
 * stored provider.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DdIncentiveUseCaseImpl_Factory implements Factory {

    /**
     * Set once by the constructor and read only inside get.
     */
    public final Provider clockProviderProvider;

    @Override
    public final Object get() {
        return new DdIncentiveUseCaseImpl((ClockProvider) this.clockProviderProvider.get());
    }

    public DdIncentiveUseCaseImpl_Factory(Provider clockProviderProvider) {
        this.clockProviderProvider = clockProviderProvider;
    }
}
