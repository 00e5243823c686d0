/*
 * Returns a new ContactEnrichmentFetcher on each get(), while create() always hands out the one
 * shared factory instance.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class ContactEnrichmentFetcher_Factory implements Factory {

    public static ContactEnrichmentFetcher_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ContactEnrichmentFetcher();
    }

    /**
     * The holder class is initialized on first access to INSTANCE, so the shared factory is
     * created lazily, and the JVM builds it once.
     */
    public static final class InstanceHolder {
        public static final ContactEnrichmentFetcher_Factory INSTANCE = new ContactEnrichmentFetcher_Factory();

        private InstanceHolder() {
        }
    }
}
