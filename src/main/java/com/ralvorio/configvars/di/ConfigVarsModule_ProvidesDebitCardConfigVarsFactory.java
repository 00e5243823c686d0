/*
 * Makes DebitCardConfigVars injectable. get() forwards to a static provider that reads
 * ConfigVarsModule.INSTANCE and verifies the value is not null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.debitcard.DebitCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesDebitCardConfigVarsFactory implements Factory<DebitCardConfigVars> {
    public static ConfigVarsModule_ProvidesDebitCardConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public DebitCardConfigVars get() {
        return providesDebitCardConfigVars();
    }

    public static DebitCardConfigVars providesDebitCardConfigVars() {
        DebitCardConfigVars vars = ConfigVarsModule.INSTANCE.providesDebitCardConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * The JVM initialises this when InstanceHolder is first touched, so it is created once and
         * visible to all threads.
         */
        static final ConfigVarsModule_ProvidesDebitCardConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesDebitCardConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
