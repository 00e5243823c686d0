/*
 * Hands out RalvoRioCardPromoCardConfigVarsImpl instances through one shared factory object, which
 * create() returns.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard;

import dagger.internal.Factory;

public final class RalvoRioCardPromoCardConfigVarsImpl_Factory
        implements Factory<RalvoRioCardPromoCardConfigVarsImpl> {

    public static RalvoRioCardPromoCardConfigVarsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        /**
         * The JVM initializes this when InstanceHolder is first used, which create() triggers, so
         * the single factory is built lazily.
         */
        public static final RalvoRioCardPromoCardConfigVarsImpl_Factory INSTANCE = new RalvoRioCardPromoCardConfigVarsImpl_Factory();

        private InstanceHolder() {}
    }

    @Override
    public RalvoRioCardPromoCardConfigVarsImpl get() {
        // The factory is shared, but each get() returns a new config object.
        return new RalvoRioCardPromoCardConfigVarsImpl();
    }
}
