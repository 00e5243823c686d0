/*
 * Dagger factory returning a new ValidCustomAmountFilterUseCaseImpl on each get; the use case has
 * no constructor dependencies, so the factory holds no state.
 */
package com.ralvorio.savingsv2.autosave.usecases;

import dagger.internal.Factory;

public final class ValidCustomAmountFilterUseCaseImpl_Factory implements Factory {

    @Override
    public Object get() {
        return new ValidCustomAmountFilterUseCaseImpl();
    }

    public static final class InstanceHolder {
        static {
            new ValidCustomAmountFilterUseCaseImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
