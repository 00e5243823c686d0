package com.landemex.features.cashouttip.di;

import com.landemex.models.datamodel.AHGlobals;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Returns the process-wide AHGlobals.INSTANCE rather than a new object, so every injection shares
 * the same globals.
 */
public final class AppCashOutModule_GetAHGlobalsFactory implements Factory {
    @Override
    public final Object get() {
        AppCashOutModule.INSTANCE.getClass();
        AHGlobals globals = AHGlobals.INSTANCE;
        Preconditions.checkNotNullFromProvides(globals);
        return globals;
    }

    public static final class InstanceHolder {
        public static final AppCashOutModule_GetAHGlobalsFactory INSTANCE = new AppCashOutModule_GetAHGlobalsFactory();

        private InstanceHolder() {
        }
    }
}
