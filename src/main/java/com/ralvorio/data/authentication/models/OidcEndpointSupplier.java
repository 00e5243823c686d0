/*
 * Lazily yields one of four OIDC endpoint Uris from an OIDStaticConfig. Each time invoke() runs,
 * it picks the relative path by the index fixed at construction.
 */
package com.ralvorio.data.authentication.models;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class OidcEndpointSupplier implements Function0<Uri> {
  public final int endpointIndex;
  public final OIDStaticConfig config;

  public OidcEndpointSupplier(OIDStaticConfig config, int endpointIndex) {
    this.endpointIndex = endpointIndex;
    this.config = config;
  }

  // 0: authorization, 1: token, 2: client registration, anything else: end session
  @Override
  public final Uri invoke() {
    // Negative indexes also land in default, so index -1 builds the logout Uri. Nothing is cached,
    // and buildUri runs again on every call.
    switch (endpointIndex) {
      case 0:
        return config.buildUri("protocol/openid-connect/auth");
      case 1:
        return config.buildUri("protocol/openid-connect/token");
      case 2:
        return config.buildUri("clients-registrations/openid-connect");
      default:
        return config.buildUri("protocol/openid-connect/logout");
    }
  }
}
