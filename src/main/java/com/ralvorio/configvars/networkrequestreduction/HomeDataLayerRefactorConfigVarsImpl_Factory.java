/*
 * Gives Dagger HomeDataLayerRefactorConfigVarsImpl objects through get(), which calls the
 * no-argument constructor anew for each request, so no instance is reused.
 */
package com.ralvorio.configvars.networkrequestreduction;

import dagger.internal.Factory;

public final class HomeDataLayerRefactorConfigVarsImpl_Factory implements Factory<HomeDataLayerRefactorConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new HomeDataLayerRefactorConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public HomeDataLayerRefactorConfigVarsImpl get() {
        return new HomeDataLayerRefactorConfigVarsImpl();
    }
}
