/*
 * The constructor ignores its provider and injectMembers is empty, so passing an object to this
 * injector changes nothing.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector {
    public ReferralFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
