/*
 * Supplies a new GetShareImageIntentUseCase on each get() call. The use case takes no constructor
 * arguments, so this factory holds no providers.
 */
package com.ralvorio.recurringbills.data;

import dagger.internal.Factory;

public final class GetShareImageIntentUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new GetShareImageIntentUseCase_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new GetShareImageIntentUseCase();
    }
}
