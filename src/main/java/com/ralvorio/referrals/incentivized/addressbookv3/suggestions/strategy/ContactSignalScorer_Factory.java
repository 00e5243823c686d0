/*
 * Each get() yields a new ContactSignalScorer; create() returns a single factory kept in the
 * nested holder rather than allocating one per call.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class ContactSignalScorer_Factory implements Factory {

    public static ContactSignalScorer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ContactSignalScorer();
    }

    /**
     * The holder's static field is built when the class is first loaded, which gives one lazily
     * created factory.
     */
    public static final class InstanceHolder {
        public static final ContactSignalScorer_Factory INSTANCE = new ContactSignalScorer_Factory();

        private InstanceHolder() {
        }
    }
}
