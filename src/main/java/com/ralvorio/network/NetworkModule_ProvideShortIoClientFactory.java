/*
 * Hands Dagger the OkHttpClient held by NetworkModule.shortIoClient, reading it through getValue()
 * each time get() runs.
 */
package com.ralvorio.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideShortIoClientFactory implements Factory {

  public static final class InstanceHolder {
    static {
      new NetworkModule_ProvideShortIoClientFactory();
    }

    private InstanceHolder() {}
  }

  /**
   * The cast throws ClassCastException if the held value is not an OkHttpClient, and a null value
   * raises NullPointerException from the Dagger check.
   */
  @Override public Object get() {
    OkHttpClient client = (OkHttpClient) NetworkModule.shortIoClient.getValue();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
