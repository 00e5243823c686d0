/*
 * Provides TermsAndConditionsConfigVarsImpl, which has no dependencies. create returns one shared
 * factory kept in a nested holder class and built on first use, while get builds a new instance on
 * every call.
 */
package com.ralvorio.savingsv2.termsandconditions.config;

import dagger.internal.Factory;

public final class TermsAndConditionsConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final TermsAndConditionsConfigVarsImpl_Factory INSTANCE = new TermsAndConditionsConfigVarsImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override // dagger.internal.Factory
    public TermsAndConditionsConfigVarsImpl get() {
        return new TermsAndConditionsConfigVarsImpl();
    }

    public static TermsAndConditionsConfigVarsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
