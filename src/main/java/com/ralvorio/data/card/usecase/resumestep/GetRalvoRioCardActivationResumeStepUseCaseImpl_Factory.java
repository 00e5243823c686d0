/*
 * Builds a new GetRalvoRioCardActivationResumeStepUseCaseImpl on each get() from the
 * CardSharedPrefs taken from prefsProvider; a provider yielding any other type fails with
 * ClassCastException.
 */
package com.ralvorio.data.card.usecase.resumestep;

import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRalvoRioCardActivationResumeStepUseCaseImpl_Factory implements Factory {
  public final Provider prefsProvider;

  public GetRalvoRioCardActivationResumeStepUseCaseImpl_Factory(
      Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    return new GetRalvoRioCardActivationResumeStepUseCaseImpl((CardSharedPrefs) prefsProvider.get());
  }
}
