/*
 * Holds six javax.inject Providers, one per injected dependency of BalanceShieldSettingViewModel3,
 * and builds nothing itself. BalanceShieldSettingViewModel3_Factory_Impl reads these public fields
 * and calls get() on each when a view model is created, so dependencies are resolved at creation
 * time rather than when this factory is constructed. Both UpdateBalanceShieldUseCase and
 * UpdateBalanceShieldUseCaseV3 are held here, and both are passed to the view model.
 */
package com.ralvorio.balanceshieldV3.ui;

import com.ralvorio.balanceshieldV3.StayEnrolledUseCase;
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3;
import com.ralvorio.balanceshieldV3.repository.GetBalanceShieldSettingUseCase;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class BalanceShieldSettingViewModel3_Factory {
  public final Provider<GetBalanceShieldSettingUseCase> getBalanceShieldSettingUseCaseProvider;

  public final Provider<UpdateBalanceShieldUseCase> updateBalanceShieldUseCaseProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<UpdateBalanceShieldUseCaseV3> updateBalanceShieldUseCaseV3Provider;

  public final Provider<StayEnrolledUseCase> stayEnrolledUseCaseProvider;

  public final Provider<BashConfigVars> bashConfigVarsProvider;

  /**
   * Only stores the references. The Impl passes the obtained values to the view model constructor
   * in this same order, followed by the BalanceShieldSettingDto argument.
   */
  public BalanceShieldSettingViewModel3_Factory(
      Provider<GetBalanceShieldSettingUseCase> getBalanceShieldSettingUseCaseProvider,
      Provider<UpdateBalanceShieldUseCase> updateBalanceShieldUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UpdateBalanceShieldUseCaseV3> updateBalanceShieldUseCaseV3Provider,
      Provider<StayEnrolledUseCase> stayEnrolledUseCaseProvider,
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.getBalanceShieldSettingUseCaseProvider = getBalanceShieldSettingUseCaseProvider;
    this.updateBalanceShieldUseCaseProvider = updateBalanceShieldUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.updateBalanceShieldUseCaseV3Provider = updateBalanceShieldUseCaseV3Provider;
    this.stayEnrolledUseCaseProvider = stayEnrolledUseCaseProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }
}
