/*
 * Serves JobChangeConfigVars from ConfigVarsModule. As the factory is stateless, create() always
 * returns the same instance and get() calls the static provide method anew on each request.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideJobChangeConfigVarsFactory implements Factory<JobChangeConfigVars> {

    public static final class InstanceHolder {
        /**
         * Built lazily on the first create() call.
         */
        static final ConfigVarsModule_ProvideJobChangeConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideJobChangeConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public JobChangeConfigVars get() {
        return provideJobChangeConfigVars();
    }

    public static ConfigVarsModule_ProvideJobChangeConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JobChangeConfigVars provideJobChangeConfigVars() {
        JobChangeConfigVars provideJobChangeConfigVars = ConfigVarsModule.INSTANCE.provideJobChangeConfigVars();
        // A null module result fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideJobChangeConfigVars);
        return provideJobChangeConfigVars;
    }
}
