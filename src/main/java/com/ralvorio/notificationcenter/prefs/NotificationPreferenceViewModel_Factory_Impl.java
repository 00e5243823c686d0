/*
 * Implements the preference view model's assisted Factory by pairing two caller-supplied values
 * with seven values read from the delegate's providers. Every create call reads all seven
 * providers and returns a new view model. The delegate is fixed at construction and shared by
 * every call.
 */
package com.ralvorio.notificationcenter.prefs;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.routing.NotificationPreferenceScreenSource;

public final class NotificationPreferenceViewModel_Factory_Impl implements NotificationPreferenceViewModel.Factory {
  public final NotificationPreferenceViewModel_Factory delegateFactory;

  public NotificationPreferenceViewModel_Factory_Impl(
      NotificationPreferenceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * creationExtras and the screen source are per-instance values from the caller, and neither goes
   * through a provider.
   */
  @Override
  public final NotificationPreferenceViewModel create(SavedStateHandle creationExtras,
      NotificationPreferenceScreenSource notificationPreferenceScreenSource) {
    NotificationPreferenceViewModel_Factory factory = delegateFactory;
    // All seven providers are read in field order before construction, so a failing provider stops
    // create before any view model exists.
    NotificationManagerCompat notificationManagerCompat = (NotificationManagerCompat) factory.notificationManagerCompat.get();
    NotificationPreferenceRepository notificationPreferenceRepository = (NotificationPreferenceRepository) factory.notificationPreferenceRepository.get();
    NotificationPrefsDataModel notificationPrefsDataModel = (NotificationPrefsDataModel) factory.notificationPrefsDataModel.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManager.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepository.get();
    CardSharedPrefs cardSharedPrefs = (CardSharedPrefs) factory.cardSharedPrefs.get();
    NotificationPreferencesProvider notificationPreferencesProvider = (NotificationPreferencesProvider) factory.notificationPreferencesProvider.get();
    // The constructor takes the caller's saved state first and the screen source sixth, between
    // the tracking manager and the home repository, so the argument order differs from the
    // delegate's field order and must follow the constructor's.
    return new NotificationPreferenceViewModel(creationExtras, notificationManagerCompat, notificationPreferenceRepository,
        notificationPrefsDataModel, trackingManager, notificationPreferenceScreenSource, homeRepository, cardSharedPrefs,
        notificationPreferencesProvider);
  }
}
