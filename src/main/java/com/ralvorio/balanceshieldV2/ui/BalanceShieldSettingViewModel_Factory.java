/*
 * Stores three providers that the paired Impl factory reads, in this order, to build a
 * BalanceShieldSettingViewModel: the settings reader use case, the update use case and the
 * tracking manager. The constructor only assigns them. Nothing is fetched until a model is
 * created.
 */
package com.ralvorio.balanceshieldV2.ui;

import com.ralvorio.balanceshieldV2.usecase.GetBalanceShieldSettingUseCase;
import com.ralvorio.balanceshieldV2.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class BalanceShieldSettingViewModel_Factory {
  public final Provider<GetBalanceShieldSettingUseCase> getBalanceShieldSettingUseCaseProvider;

  public final Provider<UpdateBalanceShieldUseCase> updateBalanceShieldUseCaseProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public BalanceShieldSettingViewModel_Factory(
      Provider<GetBalanceShieldSettingUseCase> getBalanceShieldSettingUseCaseProvider,
      Provider<UpdateBalanceShieldUseCase> updateBalanceShieldUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.getBalanceShieldSettingUseCaseProvider = getBalanceShieldSettingUseCaseProvider;
    this.updateBalanceShieldUseCaseProvider = updateBalanceShieldUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
