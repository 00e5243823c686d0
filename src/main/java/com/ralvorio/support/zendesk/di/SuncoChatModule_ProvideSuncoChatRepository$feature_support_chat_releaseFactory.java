/*
 * Supplies SuncoChatRepository instances through the dagger Factory interface, built by
 * SuncoChatModule.INSTANCE from a ZendeskChatService taken from the single stored provider.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.data.support.sunco.ZendeskChatService;
import com.ralvorio.support.zendesk.suncochat.SuncoChatRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuncoChatModule_ProvideSuncoChatRepository$feature_support_chat_releaseFactory implements Factory {
    private final Provider zendeskChatServiceProvider;

    @Override
    public SuncoChatRepository get() {
        // The service is fetched anew and the module called on each get; this class keeps no
        // repository.
        return provideSuncoChatRepository$feature_support_chat_release((ZendeskChatService) zendeskChatServiceProvider.get());
    }

    public SuncoChatModule_ProvideSuncoChatRepository$feature_support_chat_releaseFactory(Provider zendeskChatServiceProvider) {
        this.zendeskChatServiceProvider = zendeskChatServiceProvider;
    }

    /**
     * Wraps the provider in a new factory without resolving it.
     */
    public static SuncoChatModule_ProvideSuncoChatRepository$feature_support_chat_releaseFactory create(Provider zendeskChatServiceProvider) {
        return new SuncoChatModule_ProvideSuncoChatRepository$feature_support_chat_releaseFactory(zendeskChatServiceProvider);
    }

    public static SuncoChatRepository provideSuncoChatRepository$feature_support_chat_release(ZendeskChatService zendeskChatService) {
        SuncoChatRepository repository = SuncoChatModule.INSTANCE.provideSuncoChatRepository$feature_support_chat_release(zendeskChatService);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
