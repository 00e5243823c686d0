/*
 * Builds the work-address view model by mixing caller-supplied screen data with services from the
 * delegate's providers. The screen data is the screen context, info text, initial address, initial
 * coordinates, back-button flag and saved state handle. create() resolves all seven providers,
 * then calls the constructor with the caller values, a fixed int, and the services.
 */
package com.ralvorio.workinfo.workaddress;

import android.content.Context;
import android.location.Geocoder;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earnings.model.Coordinates;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class EnterWorkAddressViewModel_Factory_Impl implements EnterWorkAddressViewModel.Factory {
  public final EnterWorkAddressViewModel_Factory delegateFactory;

  public EnterWorkAddressViewModel_Factory_Impl(
      EnterWorkAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterWorkAddressViewModel create(ScreenContext screenContext, String infoText,
      String initialAddress, Coordinates initialCoordinates,
      boolean displayBackBtn, SavedStateHandle creationExtras) {
    EnterWorkAddressViewModel_Factory factory = delegateFactory;
    Context context = (Context) factory.contextProvider.get();
    OnboardingSharedPrefs prefs = (OnboardingSharedPrefs) factory.onboardingSharedPrefsProvider.get();
    Geocoder geocoder = (Geocoder) factory.geocoderProvider.get();
    LoggerManager manager = (LoggerManager) factory.loggerManagerProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
    GetLocationPermissionStatusUseCase getLocationPermissionStatusUseCase = (GetLocationPermissionStatusUseCase) factory.getLocationPermissionStatusUseCaseProvider.get();
    // The fixed int goes in the third position, between infoText and initialAddress, and no caller
    // can override it. The saved state handle sits between displayBackBtn and the context, ahead
    // of the injected services.
    return new EnterWorkAddressViewModel(screenContext, infoText, 2131957081, initialAddress, initialCoordinates, displayBackBtn, creationExtras, context, prefs, geocoder,
        manager, trackingManager, getStepProgressUseCase, getLocationPermissionStatusUseCase);
  }
}
