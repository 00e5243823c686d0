/*
 * The factory keeps no state: get() returns a new CustomRingtoneStrategy each time, and create()
 * gives back the one shared factory object.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class CustomRingtoneStrategy_Factory implements Factory {

    public static CustomRingtoneStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CustomRingtoneStrategy();
    }

    /**
     * INSTANCE is initialized once, when the holder class is first used, so repeated create()
     * calls share it.
     */
    public static final class InstanceHolder {
        public static final CustomRingtoneStrategy_Factory INSTANCE = new CustomRingtoneStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
