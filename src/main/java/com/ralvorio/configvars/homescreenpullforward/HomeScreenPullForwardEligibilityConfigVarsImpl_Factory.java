/*
 * Provides HomeScreenPullForwardEligibilityConfigVarsImpl to Dagger without dependencies.
 */
package com.ralvorio.configvars.homescreenpullforward;

import dagger.internal.Factory;

public final class HomeScreenPullForwardEligibilityConfigVarsImpl_Factory implements Factory<HomeScreenPullForwardEligibilityConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new HomeScreenPullForwardEligibilityConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    /**
     * Returns a newly constructed object on each call, so any caching or single-instance behaviour
     * has to come from the Dagger scope around this factory.
     */
    @Override
    public HomeScreenPullForwardEligibilityConfigVarsImpl get() {
        return new HomeScreenPullForwardEligibilityConfigVarsImpl();
    }
}
