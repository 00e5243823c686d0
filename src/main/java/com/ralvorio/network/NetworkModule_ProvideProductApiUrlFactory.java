/*
 * Hands Dagger the product API endpoint string, looked up from the endpoint handler on every get()
 * call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideProductApiUrlFactory implements Factory {

  public static final class InstanceHolder {
    static {
      new NetworkModule_ProvideProductApiUrlFactory();
    }

    private InstanceHolder() {}
  }

  /**
   * Dagger's check turns a null endpoint into NullPointerException, and a network interface of
   * another type fails the cast with ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getProductApiEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
