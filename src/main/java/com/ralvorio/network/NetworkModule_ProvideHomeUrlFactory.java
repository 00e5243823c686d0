/*
 * Supplies the string from getHomeStateEndpoint() to Dagger through one shared factory. That
 * factory is reachable by create() or getInstance() and re-reads the handler on every get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideHomeUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideHomeUrlFactory INSTANCE = new NetworkModule_ProvideHomeUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideHomeUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideHomeUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached, so each call repeats the lookup. A null endpoint fails Dagger's check with
   * NullPointerException, and a wrong interface type fails the cast.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getHomeStateEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
