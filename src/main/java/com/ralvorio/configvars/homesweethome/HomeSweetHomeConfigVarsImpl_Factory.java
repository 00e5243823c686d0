/*
 * Lets Dagger obtain HomeSweetHomeConfigVarsImpl, with get() calling its no-argument constructor
 * each time so that every request receives a separate object.
 */
package com.ralvorio.configvars.homesweethome;

import dagger.internal.Factory;

public final class HomeSweetHomeConfigVarsImpl_Factory implements Factory<HomeSweetHomeConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new HomeSweetHomeConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public HomeSweetHomeConfigVarsImpl get() {
        return new HomeSweetHomeConfigVarsImpl();
    }
}
