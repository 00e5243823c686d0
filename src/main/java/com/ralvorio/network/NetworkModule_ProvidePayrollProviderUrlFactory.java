/*
 * Supplies the payroll-provider endpoint string, fetched from the endpoint handler each time
 * Dagger calls get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidePayrollProviderUrlFactory implements Factory {

  public static final class InstanceHolder {
    static {
      new NetworkModule_ProvidePayrollProviderUrlFactory();
    }

    private InstanceHolder() {}
  }

  /**
   * The cast throws ClassCastException for any other interface type. A null from
   * getPayrollProviderEndpoint() is turned into NullPointerException by the Dagger check.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getPayrollProviderEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
