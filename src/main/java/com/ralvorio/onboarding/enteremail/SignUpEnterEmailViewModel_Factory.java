/*
 * Holds the four dependency providers needed to build a SignUpEnterEmailViewModel. It exposes no
 * get() of its own: the fields are public so that SignUpEnterEmailViewModel_Factory_Impl can read
 * them directly when it builds the model.
 */
package com.ralvorio.onboarding.enteremail;

import dagger.internal.Provider;

public final class SignUpEnterEmailViewModel_Factory {
  public final Provider nativeApiProvider;

  public final Provider loggerManagerProvider;

  public final Provider trackingManagerProvider;

  public final Provider jsonSerializerProvider;

  public SignUpEnterEmailViewModel_Factory(Provider nativeApiProvider,
      Provider loggerManagerProvider, Provider trackingManagerProvider,
      Provider jsonSerializerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }
}
