/*
 * Supplies the marketplace service endpoint string to Dagger. create() and getInstance() hand out
 * the same lazily built factory, which holds no state and reads the handler every time get() runs.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideMarketplaceExternalServiceUrlFactory implements Factory {

  /**
   * INSTANCE is initialized on first access through either accessor. JVM class-initialization
   * rules make that happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideMarketplaceExternalServiceUrlFactory INSTANCE = new NetworkModule_ProvideMarketplaceExternalServiceUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideMarketplaceExternalServiceUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideMarketplaceExternalServiceUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * ClassCastException results if the network interface is not an EndpointHandlerNetworkInterface,
   * and NullPointerException if the marketplace endpoint is null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getMarketplaceServiceEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
