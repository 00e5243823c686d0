/*
 * Gives Dagger the credit-monitoring endpoint string. One shared factory is returned by both
 * create() and getInstance(), and each get() asks the handler again.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCreditMonitoringUrlFactory implements Factory {

  /**
   * The holder's INSTANCE is initialized on first access only, and JVM class initialization
   * guarantees that happens exactly once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideCreditMonitoringUrlFactory INSTANCE = new NetworkModule_ProvideCreditMonitoringUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideCreditMonitoringUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideCreditMonitoringUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with ClassCastException if the network interface lacks the endpoint-handler type, or
   * with NullPointerException if getCreditMonitoringEndpoint() returns null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCreditMonitoringEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
