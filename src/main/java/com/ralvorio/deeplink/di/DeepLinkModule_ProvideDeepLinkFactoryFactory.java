/*
 * Singleton factory for DeepLinkModule's DeepLinkFactory binding; get delegates to the static
 * provider method.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.DeepLinkFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideDeepLinkFactoryFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * Created once on first access of InstanceHolder; create always returns this same object.
         */
        static final DeepLinkModule_ProvideDeepLinkFactoryFactory INSTANCE = new DeepLinkModule_ProvideDeepLinkFactoryFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public DeepLinkFactory get() {
        return provideDeepLinkFactory();
    }

    public static DeepLinkModule_ProvideDeepLinkFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeepLinkFactory provideDeepLinkFactory() {
        DeepLinkFactory provideDeepLinkFactory = DeepLinkModule.INSTANCE.provideDeepLinkFactory();
        // A null from the module is turned into an exception here.
        Preconditions.checkNotNullFromProvides(provideDeepLinkFactory);
        return provideDeepLinkFactory;
    }
}
