/*
 * Dagger factory that builds a new coroutine scope on each get() call, running on the main
 * dispatcher.
 */
package com.landemex.features.cashouttip.di;

import dagger.internal.Factory;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppCashOutModule_GetCoroutineScopeFactory implements Factory {
    public AppCashOutModule_GetCoroutineScopeFactory() {
    }

    @Override
    public final Object get() {
        AppCashOutModule.INSTANCE.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope. Because
        // each call makes its own job, cancelling one scope leaves the others running.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    public static final class InstanceHolder {
        static {
            new AppCashOutModule_GetCoroutineScopeFactory();
        }

        private InstanceHolder() {
        }
    }
}
