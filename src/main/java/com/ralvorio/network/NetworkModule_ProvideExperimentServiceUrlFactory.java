/*
 * Provides the experiment service endpoint as a typed String. create() returns the single shared
 * factory, and get() queries the endpoint handler on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Unlike a raw Factory, Factory<String> lets get() return String, so callers need no cast.
 */
public final class NetworkModule_ProvideExperimentServiceUrlFactory implements Factory<String> {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideExperimentServiceUrlFactory INSTANCE = new NetworkModule_ProvideExperimentServiceUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideExperimentServiceUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No value is cached, so each call asks the handler again. Dagger's check throws
   * NullPointerException on a null endpoint, and the cast throws ClassCastException on the wrong
   * interface type.
   */
  @Override public String get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getExperimentServiceEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
