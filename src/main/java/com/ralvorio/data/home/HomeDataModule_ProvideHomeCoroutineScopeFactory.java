/*
 * Dagger factory for the home coroutine scope. Each get() builds a new scope on
 * Dispatchers.Default through ComposeHelpers. The component wraps the shared INSTANCE in
 * DoubleCheck, so within one component a single scope is shared.
 */
package com.ralvorio.data.home;

import com.landemex.ui.compose.ComposeHelpers;

import dagger.internal.Factory;

import kotlinx.coroutines.Dispatchers;

public final class HomeDataModule_ProvideHomeCoroutineScopeFactory implements Factory {
    @Override
    public final Object get() {
        HomeDataModule.INSTANCE.getClass();
        // A new scope per call; callers needing one shared scope must memoize this factory.
        return ComposeHelpers.INSTANCE.createCoroutineScope(Dispatchers.getDefault());
    }

    public static final class InstanceHolder {
        public static final HomeDataModule_ProvideHomeCoroutineScopeFactory INSTANCE = new HomeDataModule_ProvideHomeCoroutineScopeFactory();

        private InstanceHolder() {
        }
    }
}
