/*
 * Creates WhyTipConfigVarsImpl objects, which need no dependencies, through one shared factory
 * object.
 */
package com.ralvorio.cashout.whytipexplanation.data;

import dagger.internal.Factory;

public final class WhyTipConfigVarsImpl_Factory implements Factory {
    /**
     * Returns the single factory held by InstanceHolder, which is made the first time that class
     * is accessed. Its get method still builds a new config vars object on each call.
     */
    public static WhyTipConfigVarsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new WhyTipConfigVarsImpl();
    }

    public static final class InstanceHolder {
        public static final WhyTipConfigVarsImpl_Factory INSTANCE = new WhyTipConfigVarsImpl_Factory();

        private InstanceHolder() {
        }
    }
}
