/*
 * Offers the LightningSpeedSharedPrefs from CoreModule.INSTANCE.provideLightningSpeedSharedPrefs
 * to Dagger. With no dependencies, the factory is a single stateless object in InstanceHolder that
 * create returns. get and the static provideLightningSpeedSharedPrefs each call the module, throw
 * on null and cast.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideLightningSpeedSharedPrefsFactory implements Factory {

    @Override
    public final LightningSpeedSharedPrefs get() {
        Object lightningSpeedSharedPrefs = CoreModule.INSTANCE.provideLightningSpeedSharedPrefs();
        // Each get is a new module call; this class keeps no copy.
        Preconditions.checkNotNullFromProvides(lightningSpeedSharedPrefs);
        return (LightningSpeedSharedPrefs) lightningSpeedSharedPrefs;
    }

    public static CoreModule_ProvideLightningSpeedSharedPrefsFactory create() {
        return CoreModule_ProvideLightningSpeedSharedPrefsFactory.InstanceHolder.INSTANCE;
    }

    public static LightningSpeedSharedPrefs provideLightningSpeedSharedPrefs() {
        Object lightningSpeedSharedPrefs = CoreModule.INSTANCE.provideLightningSpeedSharedPrefs();
        Preconditions.checkNotNullFromProvides(lightningSpeedSharedPrefs);
        return (LightningSpeedSharedPrefs) lightningSpeedSharedPrefs;
    }

    public static final class InstanceHolder {

        /**
         * Initialised once, when InstanceHolder is first loaded.
         */
        static final CoreModule_ProvideLightningSpeedSharedPrefsFactory INSTANCE = new CoreModule_ProvideLightningSpeedSharedPrefsFactory();

        private InstanceHolder() {}
    }
}
