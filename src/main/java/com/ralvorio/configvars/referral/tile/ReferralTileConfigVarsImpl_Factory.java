/*
 * Dagger factory with no dependencies whose get builds a new ReferralTileConfigVarsImpl on each
 * call; the nested holder creates a factory when it is initialized.
 */
package com.ralvorio.configvars.referral.tile;

import dagger.internal.Factory;

public final class ReferralTileConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {

        static {
            new ReferralTileConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new ReferralTileConfigVarsImpl();
    }

    public ReferralTileConfigVarsImpl_Factory() {
    }
}
