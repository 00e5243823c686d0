package com.ralvorio.card.screens.howitworks.views;

import dagger.b;
import dagger.internal.Provider;

/**
 * Declares no fields, so all instances of this class behave the same.
 */
public final class CardOnboardingDisclosuresBottomSheet_MembersInjector implements b {
  public CardOnboardingDisclosuresBottomSheet_MembersInjector(Provider trackerProvider,
      Provider viewModelFactoryProvider) {
  }
}
