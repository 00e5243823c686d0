/*
 * Stores the four providers that AutoPayUpsellViewModel_Factory_Impl reads when building an
 * AutoPayUpsellViewModel: config vars, the settings repository, the trace manager and the tracker.
 * The constructor only records them. Two public static fields also copy style identifiers from
 * R.style for other code to read.
 */
package com.ralvorio.card.viewmodels;

import com.landemex.R;
import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

public final class AutoPayUpsellViewModel_Factory {
  public static int DialogTheme_transparent = R.style.DialogTheme_transparent;

  public static int RoundedCornerBottomSheetDialog = R.style.RoundedCornerBottomSheetDialog;

  /**
   * The Impl reads this provider first, matching the view model constructor's third parameter,
   * which follows the two caller arguments.
   */
  public final Provider<AutoPayConfigVars> autopayConfigVarsProvider;

  public final Provider<SettingsRepository> settingsRepoProvider;

  public final Provider<ContextRumTraceManager> rumTrackerProvider;

  public final Provider<AutoPayUpsellTracker> trackerProvider;

  public AutoPayUpsellViewModel_Factory(Provider<AutoPayConfigVars> autopayConfigVarsProvider,
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<ContextRumTraceManager> rumTrackerProvider,
      Provider<AutoPayUpsellTracker> trackerProvider) {
    this.autopayConfigVarsProvider = autopayConfigVarsProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.rumTrackerProvider = rumTrackerProvider;
    this.trackerProvider = trackerProvider;
  }
}
