/*
 * Supplies the verify-contact AlertToastProvider by combining the settings profile data source, a
 * verify-contact toast manager and its config vars. get() reads the three providers in order, and
 * the static provide method passes them to HomeModule and checks that a non-null provider comes
 * back. The factory's declared product is the AlertToastProvider type, not the manager or config
 * type.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastConfigVars;
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces the general AlertToastProvider type, so injection sites depend on that type and not on
 * how HomeModule assembles the verify-contact pieces.
 */
public final class HomeModule_ProvideVerifyContactAlertToastProviderFactory implements Factory<AlertToastProvider> {
  private final Provider<SettingsProfileDataSource> settingsProfileDataSourceProvider;

  private final Provider<VerifyContactAlertToastManager> verifyContactAlertToastManagerProvider;

  private final Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider;

  public HomeModule_ProvideVerifyContactAlertToastProviderFactory(
      Provider<SettingsProfileDataSource> settingsProfileDataSourceProvider,
      Provider<VerifyContactAlertToastManager> verifyContactAlertToastManagerProvider,
      Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider) {
    this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
    this.verifyContactAlertToastManagerProvider = verifyContactAlertToastManagerProvider;
    this.verifyContactAlertConfigVarsProvider = verifyContactAlertConfigVarsProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Read in order on every call: profile source first, then manager, then config.
    return provideVerifyContactAlertToastProvider(settingsProfileDataSourceProvider.get(), verifyContactAlertToastManagerProvider.get(), verifyContactAlertConfigVarsProvider.get());
  }

  public static HomeModule_ProvideVerifyContactAlertToastProviderFactory create(
      Provider<SettingsProfileDataSource> settingsProfileDataSourceProvider,
      Provider<VerifyContactAlertToastManager> verifyContactAlertToastManagerProvider,
      Provider<VerifyContactAlertToastConfigVars> verifyContactAlertConfigVarsProvider) {
    return new HomeModule_ProvideVerifyContactAlertToastProviderFactory(settingsProfileDataSourceProvider, verifyContactAlertToastManagerProvider, verifyContactAlertConfigVarsProvider);
  }

  /**
   * Usable without providers when the three values already exist. The inputs pass through
   * unchecked.
   */
  public static AlertToastProvider provideVerifyContactAlertToastProvider(
      SettingsProfileDataSource settingsProfileDataSource,
      VerifyContactAlertToastManager verifyContactAlertToastManager,
      VerifyContactAlertToastConfigVars verifyContactAlertConfigVars) {
    AlertToastProvider provider = HomeModule.INSTANCE.provideVerifyContactAlertToastProvider(settingsProfileDataSource, verifyContactAlertToastManager, verifyContactAlertConfigVars);
    // Guards against a null provider from HomeModule by throwing NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
