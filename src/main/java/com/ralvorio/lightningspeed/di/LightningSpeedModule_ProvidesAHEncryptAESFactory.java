/*
 * Provides AHEncryptAES from LightningSpeedModule with no inputs, through a factory that holds no
 * state and so is shared as one instance.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.core.utils.AHEncryptAES;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvidesAHEncryptAESFactory implements Factory {
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvidesAHEncryptAESFactory INSTANCE = new LightningSpeedModule_ProvidesAHEncryptAESFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvidesAHEncryptAESFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AHEncryptAES providesAHEncryptAES() {
        AHEncryptAES providesAHEncryptAES = LightningSpeedModule.INSTANCE.providesAHEncryptAES();
        // checkNotNullFromProvides makes a null from the module fail here with an exception,
        // instead of surfacing later at use.
        Preconditions.checkNotNullFromProvides(providesAHEncryptAES);
        return providesAHEncryptAES;
    }

    @Override
    public AHEncryptAES get() {
        return providesAHEncryptAES();
    }
}
