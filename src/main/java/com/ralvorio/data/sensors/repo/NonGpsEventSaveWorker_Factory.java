package com.ralvorio.data.sensors.repo;

import dagger.internal.d;

/**
 * Holds the three providers only; workers are built by NonGpsEventSaveWorker_Factory_Impl, which
 * reads these fields directly.
 */
public final class NonGpsEventSaveWorker_Factory {
  public final d contextProvider;

  public final d jsonSerializerProvider;

  public final d clientSignalRepositoryProvider;

  public NonGpsEventSaveWorker_Factory(d contextProvider,
      d jsonSerializerProvider,
      d clientSignalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.clientSignalRepositoryProvider = clientSignalRepositoryProvider;
  }
}
