/*
 * Hands Dagger the endpoint string from getAaaEndpoint(). create() and getInstance() share one
 * stateless factory, and get() asks the endpoint handler again on every call instead of keeping a
 * copy.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAaaUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideAaaUrlFactory INSTANCE = new NetworkModule_ProvideAaaUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideAaaUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideAaaUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws ClassCastException if the network interface is not an EndpointHandlerNetworkInterface,
   * and NullPointerException from the Dagger check if the endpoint is null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getAaaEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
