/*
 * Provides ExternalDocumentConfigVars for injection. It reads the value from
 * ConfigVarsModule.INSTANCE on every get() and fails fast if the module hands back null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesExternalDocumentConfigVarsFactory implements Factory<ExternalDocumentConfigVars> {
    /**
     * No constructor arguments exist, so a single holder-owned instance serves all callers.
     */
    public static ConfigVarsModule_ProvidesExternalDocumentConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ExternalDocumentConfigVars get() {
        return providesExternalDocumentConfigVars();
    }

    public static ExternalDocumentConfigVars providesExternalDocumentConfigVars() {
        ExternalDocumentConfigVars vars = ConfigVarsModule.INSTANCE.providesExternalDocumentConfigVars();
        // Throws a NullPointerException on null instead of returning it to the injected class.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesExternalDocumentConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesExternalDocumentConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
