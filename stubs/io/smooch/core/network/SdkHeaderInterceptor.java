/*
 * Stand-in for io.smooch.core.network.SdkHeaderInterceptor of the Sunshine Conversations (Smooch)
 * SDK, which no registry serves: an OkHttp interceptor that names the calling SDK platform in a
 * request header.
 */
package io.smooch.core.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class SdkHeaderInterceptor implements Interceptor {
    static final String PLATFORM = "android";

    private final String headerName;

    public SdkHeaderInterceptor(String headerName) {
        this.headerName = headerName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header(headerName, PLATFORM).build());
    }
}
