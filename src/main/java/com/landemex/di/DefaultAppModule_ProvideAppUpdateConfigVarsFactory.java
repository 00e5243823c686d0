package com.landemex.di;

import com.landemex.features.appupdate.AppUpdateConfigVars;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.b;

/**
 * Every get() returns the same AppUpdateConfigVars object and never creates a new one.
 */
public final class DefaultAppModule_ProvideAppUpdateConfigVarsFactory implements b {
    @Override
    public final Object get() {
        DefaultAppModule.INSTANCE.getClass();
        AppUpdateConfigVars configVars = AppUpdateConfigVars.INSTANCE;
        e2.c(configVars);
        return configVars;
    }

    /**
     * JVM class initialization creates this factory once, on first access, and is thread-safe.
     */
    public static final class InstanceHolder {
        public static final DefaultAppModule_ProvideAppUpdateConfigVarsFactory INSTANCE = new DefaultAppModule_ProvideAppUpdateConfigVarsFactory();

        private InstanceHolder() {}
    }
}
