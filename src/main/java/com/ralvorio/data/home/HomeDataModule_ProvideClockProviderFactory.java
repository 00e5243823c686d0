/*
 * Dagger factory for the home clock. get() returns the default clock provider static field from
 * the core time utilities, so every call yields the same object.
 */
package com.ralvorio.data.home;

import com.ralvorio.core.time.ClockUtilsKt;

import dagger.internal.Factory;

public final class HomeDataModule_ProvideClockProviderFactory implements Factory {
    @Override
    public final Object get() {
        // Dereferences the module singleton first, so a null HomeDataModule.INSTANCE throws
        // NullPointerException before the clock is read.
        HomeDataModule.INSTANCE.getClass();
        return ClockUtilsKt.defaultClockProvider;
    }

    public static final class InstanceHolder {
        public static final HomeDataModule_ProvideClockProviderFactory INSTANCE = new HomeDataModule_ProvideClockProviderFactory();

        private InstanceHolder() {
        }
    }
}
