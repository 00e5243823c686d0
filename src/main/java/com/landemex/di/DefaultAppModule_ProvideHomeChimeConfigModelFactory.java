/*
 * Hands Dagger the HomeChimeConfigModel singleton; each get() call returns that same object after
 * a null check.
 */
package com.landemex.di;

import com.landemex.models.datamodel.home.HomeChimeConfigModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DefaultAppModule_ProvideHomeChimeConfigModelFactory implements Factory {
    @Override
    public final Object get() {
        DefaultAppModule.INSTANCE.getClass();
        HomeChimeConfigModel configModel = HomeChimeConfigModel.INSTANCE;
        Preconditions.checkNotNullFromProvides(configModel);
        return configModel;
    }

    /**
     * The holder class is initialized only on first access, so under JVM class-loading rules the
     * single factory is created lazily and once.
     */
    public static final class InstanceHolder {
        public static final DefaultAppModule_ProvideHomeChimeConfigModelFactory INSTANCE = new DefaultAppModule_ProvideHomeChimeConfigModelFactory();

        private InstanceHolder() {}
    }
}
