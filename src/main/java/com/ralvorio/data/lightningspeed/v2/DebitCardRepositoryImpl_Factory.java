/*
 * Dagger factory that creates a DebitCardRepositoryImpl from the debit card config vars, a JSON
 * serializer and a data event tracker, each held as a provider.
 */
package com.ralvorio.data.lightningspeed.v2;

import com.ralvorio.configvars.debitcard.DebitCardConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebitCardRepositoryImpl_Factory implements Factory<DebitCardRepositoryImpl> {
  public final Provider<DebitCardConfigVars> debitCardConfigVarsProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  public final Provider<DebitCardDataEventTracker> debitCardDataEventTrackerProvider;

  public DebitCardRepositoryImpl_Factory(
      Provider<DebitCardConfigVars> debitCardConfigVarsProvider,
      Provider<JsonSerializer> jsonSerializerProvider,
      Provider<DebitCardDataEventTracker> debitCardDataEventTrackerProvider) {
    this.debitCardConfigVarsProvider = debitCardConfigVarsProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.debitCardDataEventTrackerProvider = debitCardDataEventTrackerProvider;
  }

  @Override
  public DebitCardRepositoryImpl get() {
    // Every call builds a new repository and asks each of the three providers again. Nothing is
    // cached here, so sharing depends on the providers handed to the constructor.
    return new DebitCardRepositoryImpl(debitCardConfigVarsProvider.get(), jsonSerializerProvider.get(), debitCardDataEventTrackerProvider.get());
  }
}
