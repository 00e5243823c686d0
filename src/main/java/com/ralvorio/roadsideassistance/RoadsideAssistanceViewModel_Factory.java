/*
 * Holds providers for the roadside assistance view model's tracker, marketplace repository, user
 * preferences and config. The companion Impl class reads them when it creates a view model. It
 * also exposes two mutable static ints: $stable, which stays at its default of zero here, and a
 * copy of a layout resource id.
 */
package com.ralvorio.roadsideassistance;

import com.landemex.R;
import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTracker;

import dagger.internal.Provider;

public final class RoadsideAssistanceViewModel_Factory {
  public static int $stable;

  /**
   * Copied from R once, when the class is initialized. Because the field is non-final, other code
   * can overwrite it.
   */
  public static int file_upload_container_activity = R.layout.file_upload_container_activity;

  public final Provider<RoadsideAssistanceTracker> roadsideAssistanceTrackerProvider;

  public final Provider<MarketplaceRepository> repoProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<RoadsideAssistanceConfigVars> configVarsProvider;

  /**
   * Only stores the providers, so no dependency is resolved until the Impl class creates a view
   * model.
   */
  public RoadsideAssistanceViewModel_Factory(
      Provider<RoadsideAssistanceTracker> roadsideAssistanceTrackerProvider,
      Provider<MarketplaceRepository> repoProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<RoadsideAssistanceConfigVars> configVarsProvider) {
    this.roadsideAssistanceTrackerProvider = roadsideAssistanceTrackerProvider;
    this.repoProvider = repoProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
