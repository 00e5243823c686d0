/*
 * Supplies the payroll endpoint string from getRalvorioPayrollEndpoint() to Dagger. create() and
 * getInstance() share one stateless factory that re-reads the handler on each get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideRalvoRioPayrollUrlFactory implements Factory {

  /**
   * The holder builds INSTANCE lazily, on the first access through an accessor, and the JVM runs
   * that step once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideRalvoRioPayrollUrlFactory INSTANCE = new NetworkModule_ProvideRalvoRioPayrollUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideRalvoRioPayrollUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideRalvoRioPayrollUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returned as Object because Factory is raw. A null endpoint throws NullPointerException, and a
   * wrong network-interface type throws ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getRalvorioPayrollEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
