/*
 * Supplies B2BPromoTemplateConfigVars to Dagger, and get() builds a new dependency-free instance
 * on each request.
 */
package com.ralvorio.configvars.referral;

import dagger.internal.Factory;

public final class B2BPromoTemplateConfigVars_Factory implements Factory<B2BPromoTemplateConfigVars> {

    public static final class InstanceHolder {
        static {
            new B2BPromoTemplateConfigVars_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public B2BPromoTemplateConfigVars get() {
        return new B2BPromoTemplateConfigVars();
    }
}
