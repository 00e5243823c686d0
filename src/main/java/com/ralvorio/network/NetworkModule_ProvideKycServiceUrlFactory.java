/*
 * Provides the KYC service endpoint string. getInstance() returns the lone shared factory, whose
 * get() asks the endpoint handler on each call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideKycServiceUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideKycServiceUrlFactory INSTANCE = new NetworkModule_ProvideKycServiceUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideKycServiceUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returned as Object because Factory is raw, so callers cast it to String. A null endpoint
   * throws NullPointerException, and a network interface of the wrong type throws
   * ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getKycServiceEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
