/*
 * Every get() builds a new EmojiInNameStrategy, while create() reuses one factory object held in a
 * lazily loaded nested class.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class EmojiInNameStrategy_Factory implements Factory {

    public static EmojiInNameStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new EmojiInNameStrategy();
    }

    /**
     * The private constructor blocks instances of the holder; it exists only to own the static
     * INSTANCE.
     */
    public static final class InstanceHolder {
        public static final EmojiInNameStrategy_Factory INSTANCE = new EmojiInNameStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
