/*
 * Creates the AlertToastDebitCardStatusDataSource by combining cash-out shared preferences with
 * the cached lightning-speed settings source. The factory stores both providers at construction
 * and resolves them only when get() runs. get() passes the cash-out prefs first and the cached
 * settings source second to the static method. That method forwards to HomeModule and enforces a
 * non-null return, throwing NullPointerException otherwise.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStatusDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory
  implements Factory<AlertToastDebitCardStatusDataSource> {

  private final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  /**
   * Supplies the cached settings source. Like the prefs provider, it is asked once per get() call,
   * and this class keeps no memoized value.
   */
  private final Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider;

  public HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory(
    Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
    Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider
  ) {
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.getLightningSpeedSettingsCachedDataSourceProvider = getLightningSpeedSettingsCachedDataSourceProvider;
  }

  @Override
  public AlertToastDebitCardStatusDataSource get() {
    return provideAlertToastDebitCardStatusDataSource(
      cashOutSharedPrefsProvider.get(),
      getLightningSpeedSettingsCachedDataSourceProvider.get()
    );
  }

  public static HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory create(
    Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
    Provider<GetLightningSpeedSettingsCachedDataSource> getLightningSpeedSettingsCachedDataSourceProvider
  ) {
    return new HomeModule_ProvideAlertToastDebitCardStatusDataSourceFactory(
      cashOutSharedPrefsProvider, getLightningSpeedSettingsCachedDataSourceProvider
    );
  }

  /**
   * Static path used when both dependencies are already resolved. The argument order mirrors the
   * module method, and the null check runs before the value is returned.
   */
  public static AlertToastDebitCardStatusDataSource provideAlertToastDebitCardStatusDataSource(
    CashOutSharedPrefs cashOutSharedPrefs,
    GetLightningSpeedSettingsCachedDataSource getLightningSpeedSettingsCachedDataSource
  ) {
    AlertToastDebitCardStatusDataSource alertToastDebitCardStatusDataSource = HomeModule.INSTANCE.provideAlertToastDebitCardStatusDataSource(
      cashOutSharedPrefs, getLightningSpeedSettingsCachedDataSource
    );
    Preconditions.checkNotNullFromProvides(alertToastDebitCardStatusDataSource);
    return alertToastDebitCardStatusDataSource;
  }
}
