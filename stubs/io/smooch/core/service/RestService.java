/*
 * Stand-in for io.smooch.core.service.RestService of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the SDK's REST service over its storage. The vendor's server is never
 * reached here, so it only keeps the storage it was built with.
 */
package io.smooch.core.service;

public class RestService {
    private final Object storage;

    public RestService(Object storage) {
        this.storage = storage;
    }
}
