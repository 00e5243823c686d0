package com.squareup.picasso;

import okhttp3.OkHttpClient;

/**
 * Holds the client whose calls NetworkRequestHandler executes.
 */
public final class OkHttpClientHolder {
    public final OkHttpClient client;

    public OkHttpClientHolder(OkHttpClient client) {
        this.client = client;
        client.cache();
    }
}
