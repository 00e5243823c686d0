/*
 * Supplies the CxChat endpoint string to Dagger. Here only getInstance() exposes the shared
 * factory, whose get() reads the handler on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCxChatUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideCxChatUrlFactory INSTANCE = new NetworkModule_ProvideCxChatUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideCxChatUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No copy is cached, so each call repeats the lookup. A null endpoint is rejected by Dagger's
   * check with NullPointerException, and a wrong interface type fails the cast.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCxChatEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
