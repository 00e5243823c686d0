/*
 * Provides the bank API endpoint string. get() and any caller without a factory both go through
 * the static provideBankApiUrl(), and one shared instance serves every request.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideBankApiUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideBankApiUrlFactory INSTANCE = new NetworkModule_ProvideBankApiUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideBankApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideBankApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the lookup lives in one static method, and the instance path and the static path
   * can't drift apart.
   */
  @Override public Object get() {
    return provideBankApiUrl();
  }

  /**
   * A network interface of another type fails the cast with ClassCastException. A null endpoint
   * raises NullPointerException instead of being returned to the caller.
   */
  public static String provideBankApiUrl() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getBankEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
