/*
 * Builds ActivationOrchestrator instances for ActivationOrchestrator.Factory. create passes a
 * Bundle and an AppRatingManager as varargs to route. route chooses a branch by the keyed
 * remainder of the id, draws one value from each of the delegate's nine providers, and calls the
 * constructor with the two caller values first and the provided ones after. dispatch gives the
 * same routing to any id; ids whose remainder has no case return null.
 */
package com.ralvorio.cashout.cashout;

import android.os.Bundle;

import com.ralvorio.cashout.AppRatingManager;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.datacashout.repos.CashOutRepository;
import com.ralvorio.datacashout.repos.screenscontroller.ControllerRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;

import kotlinx.coroutines.CoroutineScope;

import config.DispatchKeys;

public final class ActivationOrchestrator_Factory_Impl implements ActivationOrchestrator.Factory {
  public final ActivationOrchestrator_Factory delegateFactory;

  public ActivationOrchestrator_Factory_Impl(ActivationOrchestrator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes calls by id; the modulus is derived from a runtime key.
  private Object route(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1049:
        {
          // A null element casts without error, so a null bundle reaches the constructor
          // unchanged; a non-Bundle element throws ClassCastException.
          Bundle bundle = (Bundle) os[0];
          AppRatingManager ratingManager = (AppRatingManager) os[1];
          ActivationOrchestrator_Factory delegateFactory = this.delegateFactory;
          // The nine provider reads happen on every call in constructor order, and none is cached,
          // so an unscoped provider hands out a fresh object each time.
          JsonSerializer serializer = delegateFactory.serializerProvider.get();
          CashOutRepository cashOutRepository = delegateFactory.cashOutRepoProvider.get();
          CashOutSharedPrefs cashOutPrefs = delegateFactory.cashOutPrefsProvider.get();
          SharedPrefsRepository sharedPrefsRepository = delegateFactory.sharedPrefsRepoProvider.get();
          TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
          AdjustDataModel adjustDataModel = delegateFactory.adjustDataModelProvider.get();
          CoroutineScope scope = delegateFactory.coroutineScopeProvider.get();
          OnboardingSharedPrefs onboardingPrefs = delegateFactory.onboardingSharedPrefsProvider.get();
          ControllerRepository controllerRepository = delegateFactory.controllerRepoProvider.get();
          return new ActivationOrchestrator(bundle, ratingManager, serializer, cashOutRepository,
              cashOutPrefs, sharedPrefsRepository, trackingManager, adjustDataModel, scope,
              onboardingPrefs, controllerRepository);
        }
      default:
        return null;
    }
  }

  @Override
  public ActivationOrchestrator create(Bundle savedInstanceState, AppRatingManager appRatingManager) {
    // The id differs from the case label; the branch taken depends on its remainder under the
    // runtime-keyed divisor, and an unmatched remainder makes this return null.
    return (ActivationOrchestrator) route(474544, savedInstanceState, appRatingManager);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return route(i, os);
  }
}
