/*
 * Provides OnboardingFromHomeScreenConfigVarsImpl to Dagger, and get() takes no injected inputs
 * and returns a new object on each call instead of a cached one.
 */
package com.ralvorio.configvars.onboardingfromhomescreen;

import dagger.internal.Factory;

public final class OnboardingFromHomeScreenConfigVarsImpl_Factory implements Factory<OnboardingFromHomeScreenConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new OnboardingFromHomeScreenConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public OnboardingFromHomeScreenConfigVarsImpl get() {
        return new OnboardingFromHomeScreenConfigVarsImpl();
    }
}
