/*
 * Holds one shared factory for DeepLinkModule's log-config binding; the component wraps it in
 * DoubleCheck so the config itself is built once per component.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.util.DeepLinkLogConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideDeepLinkLogConfigFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * The single instance is created when InstanceHolder first loads, and create returns it.
         */
        static final DeepLinkModule_ProvideDeepLinkLogConfigFactory INSTANCE = new DeepLinkModule_ProvideDeepLinkLogConfigFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public DeepLinkLogConfig get() {
        return provideDeepLinkLogConfig();
    }

    public static DeepLinkModule_ProvideDeepLinkLogConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeepLinkLogConfig provideDeepLinkLogConfig() {
        DeepLinkLogConfig provideDeepLinkLogConfig = DeepLinkModule.INSTANCE.provideDeepLinkLogConfig();
        // Rejects a null config from the module with an exception.
        Preconditions.checkNotNullFromProvides(provideDeepLinkLogConfig);
        return provideDeepLinkLogConfig;
    }
}
