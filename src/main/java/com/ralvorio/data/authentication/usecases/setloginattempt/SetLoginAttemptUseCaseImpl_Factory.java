/*
 * Feeds SetLoginAttemptUseCaseImpl a time zone, the AaaSharedPrefs store and a ClockProvider,
 * resolving all three anew on each get() and wrapping them in a new instance.
 */
package com.ralvorio.data.authentication.usecases.setloginattempt;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.ZoneId;

public final class SetLoginAttemptUseCaseImpl_Factory implements Factory<SetLoginAttemptUseCaseImpl> {
  public final Provider<ZoneId> zoneIdProvider;

  public final Provider<AaaSharedPrefs> aaaSharedPrefsProvider;

  public final Provider<ClockProvider> clockProvider;

  public SetLoginAttemptUseCaseImpl_Factory(Provider<ZoneId> zoneIdProvider,
      Provider<AaaSharedPrefs> aaaSharedPrefsProvider, Provider<ClockProvider> clockProvider) {
    this.zoneIdProvider = zoneIdProvider;
    this.aaaSharedPrefsProvider = aaaSharedPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SetLoginAttemptUseCaseImpl get() {
    // Arguments resolve zone, prefs, then clock; the ZoneId comes from whatever binding supplies
    // it, not from a default chosen in this class.
    return new SetLoginAttemptUseCaseImpl(zoneIdProvider.get(), aaaSharedPrefsProvider.get(), clockProvider.get());
  }
}
