/*
 * Checks whether a request URI uses http or https, then fetches it synchronously through the
 * OkHttp client in field a, turning the network-policy bit flags into an OkHttp CacheControl.
 * Failed HTTP statuses close the body and throw. Disk-cached responses with an explicit zero
 * length are rejected. Network downloads with a known positive length post their byte count to the
 * handler in b. The result pairs the still-open body source with where it came from, and the
 * caller then owns that stream.
 */
package com.squareup.picasso;

import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ToStringHelper;

/**
 * Loads http and https URLs through the OkHttp client held in OkHttpClientHolder, applying cache
 * flags from the network policy.
 */
public final class NetworkRequestHandler extends L {
  private static final String SCHEME_HTTP = "http";
  private static final String SCHEME_HTTPS = "https";

  public final OkHttpClientHolder a;
  public final M b;

  public NetworkRequestHandler(OkHttpClientHolder a, M b) {
    this.a = a;
    this.b = b;
  }

  /**
   * The scheme comparison is exact and case-sensitive, and a null scheme returns false, so only
   * the lowercase "http" and "https" schemes are accepted.
   */
  @Override public final boolean canHandle(J data) {
    String scheme = data.a.getScheme();
    return (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme));
  }

  @Override public final int getRetryCount() {
    return 2;
  }

  /**
   * Retries when no connectivity info is available or the network is connected, so only a known
   * disconnected state stops a retry.
   */
  @Override public final boolean shouldRetry(NetworkInfo info) {
    return (info == null) || info.isConnected();
  }

  @Override public final com.google.android.gms.cloudmessaging.m load(J data, int networkPolicy) throws IOException {
    CacheControl cacheControl = null;
    // A policy of 0 sends no Cache-Control header, leaving OkHttp's default cache behaviour in
    // place.
    if (networkPolicy != 0) {
      // OFFLINE takes precedence: a policy with both the OFFLINE and NO_CACHE bits set yields
      // FORCE_CACHE, and the other bits are ignored.
      if ((u.OFFLINE.index & networkPolicy) != 0) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        if ((u.NO_CACHE.index & networkPolicy) != 0) {
          builder.noCache();
        }
        if ((networkPolicy & u.NO_STORE.index) != 0) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(data.a.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }

    // execute() blocks the calling thread until the response headers arrive.
    Response response = a.client.newCall(builder.build()).execute();

    ResponseBody body = response.body();
    // The body is closed before throwing so that the connection is released, and the exception
    // message is built from the status code.
    if (!response.isSuccessful()) {
      body.close();
      throw new w(ToStringHelper.concat(response.code(), "HTTP "));
    }

    // Without a cache response the body was loaded from the network, otherwise from disk.
    B loadedFrom = response.cacheResponse() == null ? B.NETWORK : B.DISK;

    // OkHttp reports an unknown length as -1, so only an explicit zero length fails here.
    if (loadedFrom == B.DISK && body.contentLength() == 0) {
      body.close();
      throw new v("Received response with 0 content-length header.");
    }
    // An unknown length (-1) skips the size message.
    if (loadedFrom == B.NETWORK && body.contentLength() > 0) {
      long contentLength = body.contentLength();
      // Posts the downloaded byte count as message 4.
      Handler handler = b.b;
      handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
    }
    return new com.google.android.gms.cloudmessaging.m(body.source(), loadedFrom);
  }
}
