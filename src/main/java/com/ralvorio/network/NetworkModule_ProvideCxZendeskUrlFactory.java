/*
 * Reads the string from getCxZendeskEndpoint() on the network interface's endpoint handler each
 * time Dagger calls get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCxZendeskUrlFactory implements Factory {

  public static final class InstanceHolder {
    static {
      new NetworkModule_ProvideCxZendeskUrlFactory();
    }

    private InstanceHolder() {}
  }

  /**
   * A null endpoint ends in NullPointerException from Dagger's check. A network interface that is
   * not an EndpointHandlerNetworkInterface ends in ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCxZendeskEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
