/*
 * Supplies EarningsConfigVars from EarningsDataModule. The module needs no inputs, so a single
 * shared factory serves every request, and get() defers to the static provide method, which
 * null-checks the result.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.data.earnings.EarningsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarningsDataModule_ProvideEarningsConfigVarsFactory implements Factory {

    /**
     * Holder idiom: INSTANCE is created on the first create() call, and the JVM's class
     * initialization makes that thread-safe without locks.
     */
    public static final class InstanceHolder {
        static final EarningsDataModule_ProvideEarningsConfigVarsFactory INSTANCE = new EarningsDataModule_ProvideEarningsConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    public static EarningsDataModule_ProvideEarningsConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EarningsConfigVars provideEarningsConfigVars() {
        EarningsConfigVars provideEarningsConfigVars = EarningsDataModule.INSTANCE.provideEarningsConfigVars();
        // Throws a NullPointerException if the module yields null.
        Preconditions.checkNotNullFromProvides(provideEarningsConfigVars);
        return provideEarningsConfigVars;
    }

    @Override // javax.inject.Provider
    public EarningsConfigVars get() {
        return provideEarningsConfigVars();
    }
}
