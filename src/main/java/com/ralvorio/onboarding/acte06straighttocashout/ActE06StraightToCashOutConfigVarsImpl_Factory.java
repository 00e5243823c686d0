/*
 * Supplies ActE06StraightToCashOutConfigVarsImpl through Dagger's Factory interface, and each get
 * call builds a new instance with no dependencies.
 */
package com.ralvorio.onboarding.acte06straighttocashout;

import dagger.internal.Factory;

public final class ActE06StraightToCashOutConfigVarsImpl_Factory implements Factory {
    public static ActE06StraightToCashOutConfigVarsImpl_Factory getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        return new ActE06StraightToCashOutConfigVarsImpl();
    }

    /**
     * The holder class is initialized on first access through getInstance, and JVM class
     * initialization yields one shared, stateless factory even across threads.
     */
    public static final class InstanceHolder {
        public static final ActE06StraightToCashOutConfigVarsImpl_Factory instance = new ActE06StraightToCashOutConfigVarsImpl_Factory();

        private InstanceHolder() {
        }
    }
}
