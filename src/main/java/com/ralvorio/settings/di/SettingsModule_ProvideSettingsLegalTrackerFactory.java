/*
 * Supplies the settings legal tracker: each get call resolves the tracking manager and passes it
 * to a static provider method on GlideImageLoader.
 */
package com.ralvorio.settings.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.ui.util.images.GlideImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsLegalTrackerFactory implements Factory {
  public final Provider<TrackingManager> managerProvider;

  public SettingsModule_ProvideSettingsLegalTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    // Because the Factory type is raw, the tracker is returned as Object.
    return GlideImageLoader.provideSettingsLegalTracker(managerProvider.get());
  }
}
