/*
 * Provider-style factory for the second work-address view model, which needs twelve dependencies.
 * get() resolves each provider in turn and passes the results to the constructor in the same
 * order. The dependencies cover location, geocoding, tracking, logging, preferences, address
 * predictions, config, onboarding progress, permission status and a coroutine dispatcher.
 */
package com.ralvorio.workinfo.workaddress;

import android.location.Geocoder;

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.sensors.LocationProvider;
import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class EnterWorkAddressViewModelV2_Factory implements Factory {
  /**
   * This field supplies the LocationProvider sensor service itself, not a second-level provider;
   * the name comes from the dependency type.
   */
  public final Provider locationProvider;

  public final Provider locationHelperProvider;

  public final Provider trackingManagerProvider;

  public final Provider geocoderProvider;

  public final Provider loggerManagerProvider;

  public final Provider userModelPrefsProvider;

  public final Provider getAddressPredictionsUseCaseProvider;

  public final Provider workInfoConfigVarsProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider getStepProgressUseCaseProvider;

  public final Provider getLocationPermissionStatusUseCaseProvider;

  /**
   * Despite its name, this provider is cast to a CoroutineDispatcher in get(), not to a coroutine
   * scope.
   */
  public final Provider scopeProvider;

  public EnterWorkAddressViewModelV2_Factory(Provider locationProvider,
      Provider locationHelperProvider, Provider trackingManagerProvider,
      Provider geocoderProvider, Provider loggerManagerProvider,
      Provider userModelPrefsProvider, Provider getAddressPredictionsUseCaseProvider,
      Provider workInfoConfigVarsProvider, Provider onboardingSharedPrefsProvider,
      Provider getStepProgressUseCaseProvider,
      Provider getLocationPermissionStatusUseCaseProvider, Provider scopeProvider) {
    this.locationProvider = locationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.geocoderProvider = geocoderProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.getAddressPredictionsUseCaseProvider = getAddressPredictionsUseCaseProvider;
    this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
    this.getLocationPermissionStatusUseCaseProvider = getLocationPermissionStatusUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Object get() {
    // Every provider is resolved on each get(), so a new view model is built per call, while
    // shared services depend on their bindings.
    LocationProvider provider = (LocationProvider) locationProvider.get();
    LocationHelper helper = (LocationHelper) locationHelperProvider.get();
    TrackingManager manager = (TrackingManager) trackingManagerProvider.get();
    Geocoder geocoder = (Geocoder) geocoderProvider.get();
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    UserModelPrefs prefs = (UserModelPrefs) userModelPrefsProvider.get();
    GetAddressPredictionsUseCase getAddressPredictionsUseCase = (GetAddressPredictionsUseCase) getAddressPredictionsUseCaseProvider.get();
    WorkInfoConfigVars vars = (WorkInfoConfigVars) workInfoConfigVarsProvider.get();
    OnboardingSharedPrefs onboardingPrefs = (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get();
    GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) getStepProgressUseCaseProvider.get();
    GetLocationPermissionStatusUseCase getLocationPermissionStatusUseCase = (GetLocationPermissionStatusUseCase) getLocationPermissionStatusUseCaseProvider.get();
    // A binding that returns anything other than a CoroutineDispatcher fails at this cast with
    // ClassCastException.
    CoroutineDispatcher scope = (CoroutineDispatcher) scopeProvider.get();
    // The twelve arguments must stay in constructor order. Several are interface types, such as
    // the use cases, so swapping two of the same type would compile but wire them wrongly.
    return new EnterWorkAddressViewModelV2(provider, helper, manager, geocoder, loggerManager, prefs, getAddressPredictionsUseCase, vars, onboardingPrefs, getStepProgressUseCase, getLocationPermissionStatusUseCase, scope);
  }
}
