/*
 * Dagger MembersInjector for the disclosures bottom sheet. Its constructor takes a tracker
 * provider and a view-model-factory provider, and injectMembers receives the target as a plain
 * Object.
 */
package com.ralvorio.card.screens.howitworks.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CardOnboardingDisclosuresBottomSheet_MembersInjector implements MembersInjector {
  public CardOnboardingDisclosuresBottomSheet_MembersInjector(Provider trackerProvider,
      Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
