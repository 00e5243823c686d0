/*
 * Supplies CardClosureConfigVars. create() yields the shared holder instance, get() forwards to
 * the static method, and that method reads the module object and rejects null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesCardClosureConfigVarsFactory implements Factory<CardClosureConfigVars> {
    public static ConfigVarsModule_ProvidesCardClosureConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CardClosureConfigVars get() {
        return providesCardClosureConfigVars();
    }

    public static CardClosureConfigVars providesCardClosureConfigVars() {
        CardClosureConfigVars vars = ConfigVarsModule.INSTANCE.providesCardClosureConfigVars();
        // If the module returned null, this throws rather than letting a null reach the class that
        // injected it.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesCardClosureConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesCardClosureConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
