/*
 * Produces OffersEnrollmentCacheImpl instances that need no dependencies. create() returns one
 * shared factory held in a lazily initialized holder class, while each get() still returns a
 * brand-new cache.
 */
package com.ralvorio.promotions.data.cache;

import dagger.internal.Factory;

public final class OffersEnrollmentCacheImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final OffersEnrollmentCacheImpl_Factory INSTANCE = new OffersEnrollmentCacheImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static OffersEnrollmentCacheImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return new OffersEnrollmentCacheImpl();
    }
}
