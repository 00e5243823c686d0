package com.ralvorio.notificationcenter.prefs;

import dagger.internal.d;

/**
 * Holds a source for each of the seven dependencies of NotificationPreferenceViewModel. The Impl
 * calls get() on all seven each time it creates one, so a null field fails every create.
 */
public final class NotificationPreferenceViewModel_Factory {
  public final d notificationManagerCompat;

  public final d notificationPreferenceRepository;

  public final d notificationPrefsDataModel;

  public final d trackingManager;

  public final d homeRepository;

  public final d cardSharedPrefs;

  public final d notificationPreferencesProvider;

  public NotificationPreferenceViewModel_Factory(
      d notificationManagerCompat,
      d notificationPreferenceRepository,
      d notificationPrefsDataModel,
      d trackingManager,
      d homeRepository,
      d cardSharedPrefs,
      d notificationPreferencesProvider) {
    this.notificationManagerCompat = notificationManagerCompat;
    this.notificationPreferenceRepository = notificationPreferenceRepository;
    this.notificationPrefsDataModel = notificationPrefsDataModel;
    this.trackingManager = trackingManager;
    this.homeRepository = homeRepository;
    this.cardSharedPrefs = cardSharedPrefs;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }
}
