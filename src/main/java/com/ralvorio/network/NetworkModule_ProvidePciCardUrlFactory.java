/*
 * Provides the PCI card endpoint string. One shared, lazily created factory backs create() and
 * getInstance(), and its get() reads the handler on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidePciCardUrlFactory implements Factory {

  /**
   * INSTANCE comes into being on the first read from either accessor. Class initialization
   * guarantees that happens only once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvidePciCardUrlFactory INSTANCE = new NetworkModule_ProvidePciCardUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvidePciCardUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvidePciCardUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws ClassCastException if the network interface is not an EndpointHandlerNetworkInterface,
   * and NullPointerException if getPciCardEndpoint() returns null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getPciCardEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
