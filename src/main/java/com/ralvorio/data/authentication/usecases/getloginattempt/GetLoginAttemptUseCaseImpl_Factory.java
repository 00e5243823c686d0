/*
 * Builds GetLoginAttemptUseCaseImpl for Dagger. Nothing is resolved at construction time. The
 * AaaSharedPrefs provider is read only inside get(), which returns a new use case on every call.
 */
package com.ralvorio.data.authentication.usecases.getloginattempt;

import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLoginAttemptUseCaseImpl_Factory implements Factory<GetLoginAttemptUseCaseImpl> {
  public final Provider<AaaSharedPrefs> aaaSharedPrefsProvider;

  public GetLoginAttemptUseCaseImpl_Factory(Provider<AaaSharedPrefs> aaaSharedPrefsProvider) {
    this.aaaSharedPrefsProvider = aaaSharedPrefsProvider;
  }

  @Override
  public GetLoginAttemptUseCaseImpl get() {
    return new GetLoginAttemptUseCaseImpl(aaaSharedPrefsProvider.get());
  }
}
