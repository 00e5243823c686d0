/*
 * Supplies the endpoint string from getCxFeedbackEndpoint() to Dagger. Only getInstance() exposes
 * the shared factory, and each get() repeats the lookup.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideFeedbackUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideFeedbackUrlFactory INSTANCE = new NetworkModule_ProvideFeedbackUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideFeedbackUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returned as Object because Factory is raw. A null feedback endpoint throws
   * NullPointerException from the Dagger check, and a wrong interface type throws
   * ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCxFeedbackEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
