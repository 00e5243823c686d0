/*
 * Dagger factory that builds a new ValidJarNameUseCaseImpl on every get, taking the Android
 * Context from its provider at that call, so the provider decides which Context the use case
 * receives.
 */
package com.ralvorio.savingsv2.common.usecases;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidJarNameUseCaseImpl_Factory implements Factory {
    public final Provider contextProvider;

    public ValidJarNameUseCaseImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ValidJarNameUseCaseImpl(
                (Context) this.contextProvider.get()
        );
    }

}
