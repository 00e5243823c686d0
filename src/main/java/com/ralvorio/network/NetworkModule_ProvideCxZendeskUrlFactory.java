package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCxZendeskUrlFactory implements Factory {

  public static final class InstanceHolder {
    static {
      new NetworkModule_ProvideCxZendeskUrlFactory();
    }

    private InstanceHolder() {}
  }

  /**
   * Reads the URL afresh on every call; the cast throws ClassCastException if the handler has
   * another type.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getEndpointHandler()).endpoints.cxZendeskUrl;
    e2.c(url);
    return url;
  }
}
