/*
 * Stand-in for io.smooch.core.network.ConversationClient of the Sunshine Conversations (Smooch)
 * SDK, which no registry serves: the session (kind 0) or conversation (kind 1) client over the
 * SDK's storage. The vendor's server is never reached here, so it only keeps what it was built
 * with.
 */
package io.smooch.core.network;

import io.smooch.core.service.StorageService;

public class ConversationClient {
    private final StorageService storageService;
    private final int kind;

    public ConversationClient(StorageService storageService, int kind) {
        this.storageService = storageService;
        this.kind = kind;
    }
}
