/*
 * The constructor discards its provider and injectMembers does nothing, so an object passed to
 * this injector is left unchanged.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PendingInboundReferralRewardsErrorFragment_MembersInjector implements MembersInjector {
    public PendingInboundReferralRewardsErrorFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
