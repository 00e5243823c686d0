/*
 * Stores twelve providers: two network API clients, a JSON serializer, tracking and logging
 * managers, three preference sources, a bank connection repository, an AES helper and two
 * trackers. It resolves none of them at construction. Its wrapper class holds it as a delegate but
 * defines no method that reads these providers, so nothing here calls get() or builds a
 * DebitCardComposeViewModel.
 */
package com.ralvorio.lightningspeed.compose;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.AHEncryptAES;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker;
import com.ralvorio.lightningspeed.tracking.DebitCardTracker;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.nativeapikamino.api.NativeApiKamino;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import javax.inject.Provider;

public final class DebitCardComposeViewModel_Factory {
  /**
   * Each field is final and public, so a reader can fetch from any provider directly, but none can
   * be replaced after construction.
   */
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<NativeApiKamino> nativeApiKaminoProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The three preference providers are typed separately, so the shared, user-model and cash-out
   * sources cannot be supplied in place of one another.
   */
  public final Provider<SharedPrefsRepository> sharedPrefsProvider;

  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<LoggerManager> loggerProvider;

  public final Provider<LightningSpeedActionTracker> lightningSpeedActionTrackerProvider;

  public final Provider<CashOutSharedPrefs> cashoutPrefsProvider;

  public final Provider<BankConnectionRepository> bankConnectionRepositoryProvider;

  public final Provider<AHEncryptAES> encryptorProvider;

  /**
   * The debit card tracker is a separate provider from the lightning speed action tracker and the
   * general tracking manager, and each is resolved on its own.
   */
  public final Provider<DebitCardTracker> trackerProvider;

  /**
   * Parameters are assigned one to one to the fields with the same names, with no null checks.
   * Every parameter has a distinct Provider type, so passing two of them in swapped order fails to
   * compile.
   */
  public DebitCardComposeViewModel_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<NativeApiKamino> nativeApiKaminoProvider, Provider<JsonSerializer> serializerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SharedPrefsRepository> sharedPrefsProvider,
      Provider<UserModelPrefs> userPrefsProvider, Provider<LoggerManager> loggerProvider,
      Provider<LightningSpeedActionTracker> lightningSpeedActionTrackerProvider,
      Provider<CashOutSharedPrefs> cashoutPrefsProvider,
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider,
      Provider<AHEncryptAES> encryptorProvider, Provider<DebitCardTracker> trackerProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.nativeApiKaminoProvider = nativeApiKaminoProvider;
    this.serializerProvider = serializerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.loggerProvider = loggerProvider;
    this.lightningSpeedActionTrackerProvider = lightningSpeedActionTrackerProvider;
    this.cashoutPrefsProvider = cashoutPrefsProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.encryptorProvider = encryptorProvider;
    this.trackerProvider = trackerProvider;
  }
}
