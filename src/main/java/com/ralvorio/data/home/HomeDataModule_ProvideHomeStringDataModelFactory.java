/*
 * Dagger factory that supplies the home string data model as the HomeStringConfigVarsImpl
 * singleton. The component hands the shared INSTANCE to all three string data sources.
 */
package com.ralvorio.data.home;

import com.ralvorio.data.home.strings.HomeStringConfigVarsImpl;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeDataModule_ProvideHomeStringDataModelFactory implements Factory {
    @Override
    public final Object get() {
        HomeDataModule.INSTANCE.getClass();
        // Same object the component's getHomeStringConfigVars() returns; checkNotNullFromProvides
        // throws NullPointerException if it is null.
        HomeStringConfigVarsImpl impl = HomeStringConfigVarsImpl.INSTANCE;
        Preconditions.checkNotNullFromProvides(impl);
        return impl;
    }

    public static final class InstanceHolder {
        public static final HomeDataModule_ProvideHomeStringDataModelFactory INSTANCE = new HomeDataModule_ProvideHomeStringDataModelFactory();

        private InstanceHolder() {
        }
    }
}
