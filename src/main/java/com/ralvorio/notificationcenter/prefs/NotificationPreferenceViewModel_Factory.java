/*
 * Holds the seven providers that the matching Impl reads to build a
 * NotificationPreferenceViewModel. It resolves nothing itself: the saved state and screen source
 * come from each create call, not from these fields.
 */
package com.ralvorio.notificationcenter.prefs;

import dagger.internal.Provider;

public final class NotificationPreferenceViewModel_Factory {
  /**
   * Each field is a raw provider whose value the Impl casts to its concrete type, so a wrongly
   * bound provider fails only when a view model is created.
   */
  public final Provider notificationManagerCompat;

  public final Provider notificationPreferenceRepository;

  public final Provider notificationPrefsDataModel;

  public final Provider trackingManager;

  public final Provider homeRepository;

  public final Provider cardSharedPrefs;

  public final Provider notificationPreferencesProvider;

  public NotificationPreferenceViewModel_Factory(
      Provider notificationManagerCompat,
      Provider notificationPreferenceRepository,
      Provider notificationPrefsDataModel,
      Provider trackingManager,
      Provider homeRepository,
      Provider cardSharedPrefs,
      Provider notificationPreferencesProvider) {
    this.notificationManagerCompat = notificationManagerCompat;
    this.notificationPreferenceRepository = notificationPreferenceRepository;
    this.notificationPrefsDataModel = notificationPrefsDataModel;
    this.trackingManager = trackingManager;
    this.homeRepository = homeRepository;
    this.cardSharedPrefs = cardSharedPrefs;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }
}
