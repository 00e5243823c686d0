/*
 * Stand-in for io.smooch.core.network.HttpClient of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves: one of the SDK's API clients (kind 0 the API, 1 authentication, 2 the web
 * socket), over the SDK's storage. The vendor's server is never reached here, so it only keeps
 * what it was built with.
 */
package io.smooch.core.network;

public class HttpClient {
    private final Object storage;
    private final int kind;

    public HttpClient(Object storage) {
        this(storage, 0);
    }

    public HttpClient(Object storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }
}
