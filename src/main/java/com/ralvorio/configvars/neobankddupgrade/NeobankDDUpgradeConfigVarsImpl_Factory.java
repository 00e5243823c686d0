/*
 * Supplies NeobankDDUpgradeConfigVarsImpl to Dagger, and get() builds a new instance on every call
 * because it has no dependencies.
 */
package com.ralvorio.configvars.neobankddupgrade;

import dagger.internal.Factory;

public final class NeobankDDUpgradeConfigVarsImpl_Factory implements Factory<NeobankDDUpgradeConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new NeobankDDUpgradeConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public NeobankDDUpgradeConfigVarsImpl get() {
        return new NeobankDDUpgradeConfigVarsImpl();
    }
}
