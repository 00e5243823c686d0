/*
 * Dagger factory that supplies the coroutine scope for credit monitoring work. With no
 * dependencies, create() hands out one shared factory object, and each get() asks the module again
 * for the scope.
 */
package com.ralvorio.creditmonitoring.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * Initialized by the JVM on first access, so the single factory INSTANCE is created lazily on
     * the first create() call and never again.
     */
    public static final class InstanceHolder {
        static final CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory INSTANCE = new CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CoroutineScope get() {
        return provideCreditMonitoringCoroutineScope();
    }

    public static CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static form that both get() and other callers can use; a null scope from the module ends in
     * NullPointerException, not a null return.
     */
    public static CoroutineScope provideCreditMonitoringCoroutineScope() {
        CoroutineScope scope = CreditMonitoringModule.INSTANCE.provideCreditMonitoringCoroutineScope();
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(scope);
        return scope;
    }
}
