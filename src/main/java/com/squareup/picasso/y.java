package com.squareup.picasso;

import okhttp3.OkHttpClient;

/**
 * Holds the client whose calls NetworkRequestHandler executes.
 */
public final class y {
    public final OkHttpClient a;

    public y(OkHttpClient a) {
        this.a = a;
        a.cache();
    }
}
