/*
 * Supplies the zendesk HelpCenterProvider from SupportModule.INSTANCE through the dagger Factory
 * interface, using one shared factory object because it has no dependencies.
 */
package com.ralvorio.support.zendesk.di;

import dagger.internal.Factory;

import zendesk.support.HelpCenterProvider;

public final class SupportModule_ProvideHelpCenterProvider$feature_support_chat_releaseFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder and returned by every create call.
         */
        static final SupportModule_ProvideHelpCenterProvider$feature_support_chat_releaseFactory INSTANCE = new SupportModule_ProvideHelpCenterProvider$feature_support_chat_releaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public HelpCenterProvider get() {
        return provideHelpCenterProvider$feature_support_chat_release();
    }

    public static SupportModule_ProvideHelpCenterProvider$feature_support_chat_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HelpCenterProvider provideHelpCenterProvider$feature_support_chat_release() {
        // Unlike the other provide methods shown, the module's result is returned without a null
        // check, so a null from the module reaches the caller of get.
        return SupportModule.INSTANCE.provideHelpCenterProvider$feature_support_chat_release();
    }
}
