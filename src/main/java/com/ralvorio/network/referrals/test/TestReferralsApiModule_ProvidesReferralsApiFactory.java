/*
 * Supplies a new FakeReferralsApiImpl on every get call. The module singleton is touched, but it
 * does not build the result.
 */
package com.ralvorio.network.referrals.test;

import dagger.internal.Factory;

public final class TestReferralsApiModule_ProvidesReferralsApiFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new TestReferralsApiModule_ProvidesReferralsApiFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        TestReferralsApiModule.INSTANCE.getClass();
        return new FakeReferralsApiImpl();
    }
}
