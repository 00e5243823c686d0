/*
 * Dagger factory whose get() constructs a new RalvoRioCardDirectDepositExplainerConfigVarsImpl
 * with no arguments on every call, so separate calls never return the same object.
 */
package com.ralvorio.onboarding.card.dd.config;

import dagger.internal.Factory;

public final class RalvoRioCardDirectDepositExplainerConfigVarsImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new RalvoRioCardDirectDepositExplainerConfigVarsImpl();
    }

    public static final class InstanceHolder {
        static {
            new RalvoRioCardDirectDepositExplainerConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
