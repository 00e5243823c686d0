/*
 * Implements the view model Factory interface: the caller supplies SettingsLegalDto for each
 * creation, and the other five dependencies come from the delegate's providers. Every create call
 * resolves all five providers again, so whether view models share those objects depends on the
 * providers' scoping.
 */
package com.ralvorio.settings.statementsandlegal;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.data.settings.model.SettingsLegalDto;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.settings.legal.SettingsLegalTracker;

public final class StatementsAndLegalViewModel_Factory_Impl implements StatementsAndLegalViewModel.Factory {
  public final StatementsAndLegalViewModel_Factory delegateFactory;

  public StatementsAndLegalViewModel_Factory_Impl(
      StatementsAndLegalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatementsAndLegalViewModel create(SettingsLegalDto legalData) {
    UserModelPrefs userModelPrefs = delegateFactory.userModelPrefsProvider.get();
    SavingsSharedPrefs savingsSharedPrefs = delegateFactory.savingsSharedPrefsProvider.get();
    HomeDataSource homeDataSource = delegateFactory.homeDataSourceProvider.get();
    TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
    SettingsLegalTracker settingsLegalTracker = delegateFactory.settingsLegalTrackerProvider.get();
    // The constructor order differs from the delegate's field order: legal data goes between the
    // home data source and the tracking manager.
    return new StatementsAndLegalViewModel(userModelPrefs, savingsSharedPrefs, homeDataSource, legalData, trackingManager, settingsLegalTracker);
  }

}
