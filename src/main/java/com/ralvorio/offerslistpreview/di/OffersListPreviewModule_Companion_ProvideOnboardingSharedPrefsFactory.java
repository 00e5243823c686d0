/*
 * Supplies OnboardingSharedPrefs by passing a SharedPrefsRepository to
 * OffersListPreviewModule.Companion and rejecting a null result. The component calls the static
 * method directly, while get() serves callers that hold a Provider.
 */
package com.ralvorio.offerslistpreview.di;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersListPreviewModule_Companion_ProvideOnboardingSharedPrefsFactory implements Factory<OnboardingSharedPrefs> {
  /**
   * A raw Provider, so get() must cast its value. Anything other than a SharedPrefsRepository
   * fails there with ClassCastException.
   */
  private final Provider sharedPrefsProvider;

  public OffersListPreviewModule_Companion_ProvideOnboardingSharedPrefsFactory(
      Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static OffersListPreviewModule_Companion_ProvideOnboardingSharedPrefsFactory create(
      Provider sharedPrefsProvider) {
    return new OffersListPreviewModule_Companion_ProvideOnboardingSharedPrefsFactory(sharedPrefsProvider);
  }

  public static OnboardingSharedPrefs provideOnboardingSharedPrefs(
      SharedPrefsRepository sharedPrefs) {
    OnboardingSharedPrefs onboardingSharedPrefs = OffersListPreviewModule.Companion.provideOnboardingSharedPrefs(sharedPrefs);
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null prefs object.
    Preconditions.checkNotNullFromProvides(onboardingSharedPrefs);
    return onboardingSharedPrefs;
  }

  @Override
  public OnboardingSharedPrefs get() {
    return provideOnboardingSharedPrefs((SharedPrefsRepository) sharedPrefsProvider.get());
  }
}
