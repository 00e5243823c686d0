/*
 * Supplies the AppUpdateConfigVars singleton to Dagger: get() checks the DefaultAppModule
 * instance, rejects a null value and returns it, while InstanceHolder keeps one shared factory.
 */
package com.landemex.di;

import com.landemex.features.appupdate.AppUpdateConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DefaultAppModule_ProvideAppUpdateConfigVarsFactory implements Factory {
    @Override
    public final Object get() {
        DefaultAppModule.INSTANCE.getClass();
        AppUpdateConfigVars configVars = AppUpdateConfigVars.INSTANCE;
        // Throws NullPointerException if the singleton is null, so no null reaches the injected
        // consumers.
        Preconditions.checkNotNullFromProvides(configVars);
        return configVars;
    }

    public static final class InstanceHolder {
        public static final DefaultAppModule_ProvideAppUpdateConfigVarsFactory INSTANCE = new DefaultAppModule_ProvideAppUpdateConfigVarsFactory();

        private InstanceHolder() {}
    }
}
