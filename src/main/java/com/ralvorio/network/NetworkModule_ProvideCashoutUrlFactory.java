/*
 * Supplies the cash-out endpoint string. The instance get() and the static provideCashoutUrl()
 * share one code path, and a single lazily built factory serves every caller.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCashoutUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideCashoutUrlFactory INSTANCE = new NetworkModule_ProvideCashoutUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideCashoutUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideCashoutUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the static method, so callers that skip the factory object get the same checks and
   * the same result.
   */
  @Override public Object get() {
    return provideCashoutUrl();
  }

  /**
   * Casting to EndpointHandlerNetworkInterface throws ClassCastException for any other interface
   * type. Dagger's check throws NullPointerException rather than letting a null URL through.
   */
  public static String provideCashoutUrl() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCashoutEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
