/*
 * Dagger factory without dependencies; each get call constructs a separate
 * WelcomeBackConfigVarsImpl, and the nested holder class builds one factory when it is first
 * initialized.
 */
package com.ralvorio.configvars.welcomeback;

import dagger.internal.Factory;

public final class WelcomeBackConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {

        static {
            new WelcomeBackConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new WelcomeBackConfigVarsImpl();
    }

    public WelcomeBackConfigVarsImpl_Factory() {
    }
}
