/*
 * Implements the intercepts view model's assisted Factory by mixing two caller-supplied values
 * with five values read from the delegate's providers. Each create call reads every provider again
 * and builds a new view model, so one factory can serve many intercepts.
 */
package com.ralvorio.notificationcenter.intercepts;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.intercepts.models.InterceptModel;
import com.ralvorio.intercepts.utils.AHInterceptManager;
import com.ralvorio.notificationcenter.domain.GetInterceptsUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class ResolveIssuesInterceptsViewModel_Factory_Impl implements ResolveIssuesInterceptsViewModel.Factory {
  public final ResolveIssuesInterceptsViewModel_Factory delegateFactory;

  public ResolveIssuesInterceptsViewModel_Factory_Impl(
      ResolveIssuesInterceptsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The intercept and the SavedStateHandle differ for each view model and are passed straight
   * through. Only the other five arguments come from providers, and each is cast to its concrete
   * type.
   */
  @Override
  public final ResolveIssuesInterceptsViewModel create(InterceptModel intercept,
      SavedStateHandle creationExtras) {
    ResolveIssuesInterceptsViewModel_Factory factory = delegateFactory;
    GetInterceptsUseCase getInterceptsUseCase = (GetInterceptsUseCase) factory.getInterceptsUseCase.get();
    AHInterceptManager ahInterceptManager = (AHInterceptManager) factory.ahInterceptManager.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManager.get();
    GpsEarningsRepository gpsEarningsRepository = (GpsEarningsRepository) factory.gpsEarningsRepository.get();
    Context context = (Context) factory.context.get();
    // The constructor takes the caller's intercept and saved state between the earnings repository
    // and the context, so swapping these positions would not match the constructor.
    return new ResolveIssuesInterceptsViewModel(getInterceptsUseCase, ahInterceptManager, trackingManager,
        gpsEarningsRepository, intercept, creationExtras, context);
  }
}
