/*
 * Hands out CardUtils from LightningSpeedModule through a single shared factory, since the factory
 * needs no inputs.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.lightningspeed.util.CardUtils;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvideCardUtilsFactory implements Factory {
    /**
     * The holder class delays creating INSTANCE until create() first touches it, and JVM class
     * initialization runs that only once.
     */
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvideCardUtilsFactory INSTANCE = new LightningSpeedModule_ProvideCardUtilsFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvideCardUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardUtils provideCardUtils() {
        CardUtils provideCardUtils = LightningSpeedModule.INSTANCE.provideCardUtils();
        // A null from the module is rejected with an exception instead of being injected.
        Preconditions.checkNotNullFromProvides(provideCardUtils);
        return provideCardUtils;
    }

    @Override
    public CardUtils get() {
        return provideCardUtils();
    }
}
