/*
 * Supplies HomeDataLayerRefactorConfigVars from ConfigVarsModule.INSTANCE. get() and the static
 * method follow the same steps, and the null check runs on both.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesHomeDataLayerRefactorConfigVarsFactory implements Factory<HomeDataLayerRefactorConfigVars> {
    public static ConfigVarsModule_ProvidesHomeDataLayerRefactorConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public HomeDataLayerRefactorConfigVars get() {
        // Delegating keeps get() and direct static calls behaving identically, including the null
        // check.
        return providesHomeDataLayerRefactorConfigVars();
    }

    public static HomeDataLayerRefactorConfigVars providesHomeDataLayerRefactorConfigVars() {
        HomeDataLayerRefactorConfigVars vars = ConfigVarsModule.INSTANCE.providesHomeDataLayerRefactorConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * Built once on first use of InstanceHolder; class initialisation guarantees a single
         * instance across threads.
         */
        static final ConfigVarsModule_ProvidesHomeDataLayerRefactorConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesHomeDataLayerRefactorConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
