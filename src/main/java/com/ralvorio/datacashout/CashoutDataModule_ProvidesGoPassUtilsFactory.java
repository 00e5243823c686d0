/*
 * Binds GoPassUtils for Dagger by returning the one static INSTANCE from each get(), checked for
 * null first.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.gopass.GoPassUtils;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashoutDataModule_ProvidesGoPassUtilsFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new CashoutDataModule_ProvidesGoPassUtilsFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        GoPassUtils utils = GoPassUtils.INSTANCE;
        // Dagger's provides check throws NullPointerException if INSTANCE is null, so callers
        // never receive a null GoPassUtils.
        Preconditions.checkNotNullFromProvides(utils);
        return utils;
    }
}
