/*
 * Creates ActE06OnboardingHandlerImpl instances through Dagger's Factory interface, and get builds
 * a new handler with no dependencies on every call.
 */
package com.ralvorio.home.handlers;

import dagger.internal.Factory;

public final class ActE06OnboardingHandlerImpl_Factory implements Factory {

    @Override
    public final Object get() {
        return new ActE06OnboardingHandlerImpl();
    }

    public static final class InstanceHolder {
        static {
            new ActE06OnboardingHandlerImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
