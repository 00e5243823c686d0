/*
 * Lets Dagger obtain ReferralTipYourselfModalConfigVarsImpl, with get() calling its no-argument
 * constructor anew every time, so callers never share an object through it.
 */
package com.ralvorio.configvars.referral;

import dagger.internal.Factory;

public final class ReferralTipYourselfModalConfigVarsImpl_Factory implements Factory<ReferralTipYourselfModalConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new ReferralTipYourselfModalConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public ReferralTipYourselfModalConfigVarsImpl get() {
        return new ReferralTipYourselfModalConfigVarsImpl();
    }
}
