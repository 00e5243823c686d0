/*
 * Dagger factory that builds a new CheckWifiUseCase on each get() call, casting the context
 * provider's value to an Android Context.
 */
package com.ralvorio.sensors.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWifiUseCase_Factory implements Factory {
    public final Provider contextProvider;

    public CheckWifiUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new CheckWifiUseCase((Context) this.contextProvider.get());
    }
}
