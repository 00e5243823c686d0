/*
 * Dagger factory for QuorumInAppCampaignConfigVarsImpl, whose get() makes a fresh object on every
 * call because its constructor takes no inputs.
 */
package com.ralvorio.configvars.quorumcampaign;

import dagger.internal.Factory;

public final class QuorumInAppCampaignConfigVarsImpl_Factory implements Factory<QuorumInAppCampaignConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new QuorumInAppCampaignConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public QuorumInAppCampaignConfigVarsImpl get() {
        return new QuorumInAppCampaignConfigVarsImpl();
    }
}
