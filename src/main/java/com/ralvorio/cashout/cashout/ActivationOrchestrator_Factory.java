/*
 * Holds the nine injected providers that ActivationOrchestrator_Factory_Impl reads each time it
 * builds an ActivationOrchestrator. The fields are public, final and set once in the constructor,
 * and this class never calls get() on them. Their order here matches the order in which the
 * implementation passes the provided values to the orchestrator constructor. That constructor
 * receives them after the caller's bundle and rating manager.
 */
package com.ralvorio.cashout.cashout;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ActivationOrchestrator_Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<CashOutRepository> cashOutRepoProvider;

  public final Provider<CashOutSharedPrefs> cashOutPrefsProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepoProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<AdjustDataModel> adjustDataModelProvider;

  /**
   * Supplies the CoroutineScope passed to each orchestrator; whether every orchestrator shares one
   * scope depends on how this provider is bound.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<ControllerRepository> controllerRepoProvider;

  /**
   * Each argument is stored unchanged; a null provider is not rejected here and would fail only
   * when the implementation calls get() on it.
   */
  public ActivationOrchestrator_Factory(Provider<JsonSerializer> serializerProvider,
      Provider<CashOutRepository> cashOutRepoProvider,
      Provider<CashOutSharedPrefs> cashOutPrefsProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepoProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AdjustDataModel> adjustDataModelProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<ControllerRepository> controllerRepoProvider) {
    this.serializerProvider = serializerProvider;
    this.cashOutRepoProvider = cashOutRepoProvider;
    this.cashOutPrefsProvider = cashOutPrefsProvider;
    this.sharedPrefsRepoProvider = sharedPrefsRepoProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.adjustDataModelProvider = adjustDataModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.controllerRepoProvider = controllerRepoProvider;
  }
}
