/*
 * Holds the three dependency providers that NonGpsEventSaveWorker_Factory_Impl reads each time it
 * builds a NonGpsEventSaveWorker; the providers are only stored here, never resolved.
 */
package com.ralvorio.data.sensors.repo;

import dagger.internal.Provider;

public final class NonGpsEventSaveWorker_Factory {
  public final Provider contextProvider;

  public final Provider jsonSerializerProvider;

  public final Provider clientSignalRepositoryProvider;

  public NonGpsEventSaveWorker_Factory(Provider contextProvider,
      Provider jsonSerializerProvider,
      Provider clientSignalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.clientSignalRepositoryProvider = clientSignalRepositoryProvider;
  }
}
