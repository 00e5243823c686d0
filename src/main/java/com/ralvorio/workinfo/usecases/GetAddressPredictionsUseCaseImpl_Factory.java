/*
 * Acts as a Provider-style factory whose get() builds a new address-predictions use case from a
 * logger manager and a Places client. Both are pulled fresh from their providers on each call.
 */
package com.ralvorio.workinfo.usecases;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressPredictionsUseCaseImpl_Factory implements Factory {
  public final Provider loggerManagerProvider;

  public final Provider placesClientProvider;

  public GetAddressPredictionsUseCaseImpl_Factory(Provider loggerManagerProvider,
      Provider placesClientProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are resolved before construction, so a failing provider stops get() before
    // any use case object exists.
    LoggerManager manager = (LoggerManager) loggerManagerProvider.get();
    PlacesClient client = (PlacesClient) placesClientProvider.get();
    return new GetAddressPredictionsUseCaseImpl(manager, client);
  }
}
