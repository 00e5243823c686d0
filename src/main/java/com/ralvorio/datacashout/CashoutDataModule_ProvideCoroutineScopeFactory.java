/*
 * Supplies a coroutine scope for cashout code by asking ComposeHelpers to create one on the
 * default dispatcher.
 */
package com.ralvorio.datacashout;

import com.landemex.ui.compose.ComposeHelpers;

import dagger.internal.Factory;

import kotlinx.coroutines.Dispatchers;

public final class CashoutDataModule_ProvideCoroutineScopeFactory implements Factory {

    public static final class InstanceHolder {
        public static final CashoutDataModule_ProvideCoroutineScopeFactory INSTANCE = new CashoutDataModule_ProvideCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // A new scope is created on each call. It is tied to Dispatchers.getDefault(), the shared
        // background thread pool for CPU-bound work.
        return ComposeHelpers.INSTANCE.createCoroutineScope(Dispatchers.getDefault());
    }
}
