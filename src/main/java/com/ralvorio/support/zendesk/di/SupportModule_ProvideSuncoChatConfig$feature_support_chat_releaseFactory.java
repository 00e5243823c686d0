/*
 * Supplies a SuncoChatConfig for dependency injection by delegating to the SupportModule
 * singleton, with no inputs. get() and the static provide method share one path: call the module,
 * null-check the result, return it. create() hands back one shared factory instance instead of
 * building a new one.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportModule_ProvideSuncoChatConfig$feature_support_chat_releaseFactory implements Factory {
    @Override
    public SuncoChatConfig get() {
        return provideSuncoChatConfig$feature_support_chat_release();
    }

    public static SupportModule_ProvideSuncoChatConfig$feature_support_chat_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SuncoChatConfig provideSuncoChatConfig$feature_support_chat_release() {
        SuncoChatConfig provideSuncoChatConfig$feature_support_chat_release = SupportModule.INSTANCE.provideSuncoChatConfig$feature_support_chat_release();
        // Throws if the module returns null, so callers of get() never receive null.
        Preconditions.checkNotNullFromProvides(provideSuncoChatConfig$feature_support_chat_release);
        return provideSuncoChatConfig$feature_support_chat_release;
    }

    /**
     * The JVM initialises INSTANCE only on first access, which happens from create(), so the
     * shared factory is built lazily and once, without explicit locking.
     */
    public static final class InstanceHolder {
        static final SupportModule_ProvideSuncoChatConfig$feature_support_chat_releaseFactory INSTANCE = new SupportModule_ProvideSuncoChatConfig$feature_support_chat_releaseFactory();

        private InstanceHolder() {
        }
    }
}
