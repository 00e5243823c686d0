/*
 * Supplies the coroutine scope for account activity data by calling
 * AccountActivityDataModule.INSTANCE and rejecting a null result. The factory keeps no fields, so
 * create always returns the one instance in the nested holder, and each get asks the module again
 * rather than caching the scope.
 */
package com.ralvorio.data.accountactivity.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class AccountActivityDataModule_ProvideAccountActivityCoroutineScopeFactory implements Factory {
    public static AccountActivityDataModule_ProvideAccountActivityCoroutineScopeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope provideAccountActivityCoroutineScope() {
        CoroutineScope scope = AccountActivityDataModule.INSTANCE.provideAccountActivityCoroutineScope();
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // scope.
        Preconditions.checkNotNullFromProvides(scope);
        return scope;
    }

    @Override
    public CoroutineScope get() {
        return provideAccountActivityCoroutineScope();
    }

    public static final class InstanceHolder {
        static final AccountActivityDataModule_ProvideAccountActivityCoroutineScopeFactory INSTANCE = new AccountActivityDataModule_ProvideAccountActivityCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }
}
