/*
 * Supplies the enrollment service endpoint string. create() and getInstance() return the same
 * lazily created factory, which keeps no state and asks the endpoint handler on each get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideEnrollmentExternalServiceUrlFactory implements Factory {

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first read from either accessor and never
   * again, so every caller shares one object.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideEnrollmentExternalServiceUrlFactory INSTANCE = new NetworkModule_ProvideEnrollmentExternalServiceUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideEnrollmentExternalServiceUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideEnrollmentExternalServiceUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws ClassCastException when the network interface is not an
   * EndpointHandlerNetworkInterface, and NullPointerException when the enrollment endpoint is
   * null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getEnrollmentServiceEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
