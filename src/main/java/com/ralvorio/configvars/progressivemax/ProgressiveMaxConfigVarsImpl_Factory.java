/*
 * Provides ProgressiveMaxConfigVarsImpl to Dagger, with get() building a separate instance each
 * time, since it has no dependencies.
 */
package com.ralvorio.configvars.progressivemax;

import dagger.internal.Factory;

public final class ProgressiveMaxConfigVarsImpl_Factory implements Factory<ProgressiveMaxConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new ProgressiveMaxConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public ProgressiveMaxConfigVarsImpl get() {
        return new ProgressiveMaxConfigVarsImpl();
    }
}
