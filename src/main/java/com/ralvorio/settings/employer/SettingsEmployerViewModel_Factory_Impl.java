/*
 * Creates SettingsEmployerViewModel instances that combine injected dependencies with values known
 * only at call time. The delegate factory holds one provider per dependency. create reads each of
 * them once, in a fixed order, and passes the results together with the flow screen, deeplink flag
 * and saved state to the view model constructor. Each call builds a new view model and asks every
 * provider again.
 */
package com.ralvorio.settings.employer;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase;
import com.ralvorio.settings.employer.v2.usecase.GetPastRalvoRioPayrollEmployerStateUsecase;
import com.ralvorio.settings.usecases.GetPayrollInfoUseCase;

public final class SettingsEmployerViewModel_Factory_Impl implements SettingsEmployerViewModel.Factory {
  /**
   * Source of the eleven providers read in create; its fields are read directly, not through
   * methods.
   */
  public final SettingsEmployerViewModel_Factory delegateFactory;

  public SettingsEmployerViewModel_Factory_Impl(SettingsEmployerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * flowScreen, isFromDeeplink and extras are not injected; they pass straight through to the view
   * model.
   */
  @Override
  public final SettingsEmployerViewModel create(String flowScreen, boolean isFromDeeplink,
      SavedStateHandle extras) {
    SettingsEmployerViewModel_Factory factory = delegateFactory;
    // The casts restore static types because the providers are untyped; a provider bound to the
    // wrong type fails here with ClassCastException.
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    UserEmployerRepository userEmployerRepository = (UserEmployerRepository) factory.userEmployerRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    GetPayrollInfoUseCase getPayrollInfoUseCase = (GetPayrollInfoUseCase) factory.getPayrollInfoUseCaseProvider.get();
    GetEarningsTrackingStatusUseCase getEarningsTrackingStatusUseCase =
        (GetEarningsTrackingStatusUseCase) factory.getEarningsTrackingStatusUseCaseProvider.get();
    WorkEmailResponseMapper workEmailResponseMapper = (WorkEmailResponseMapper) factory.workEmailResponseMapperProvider.get();
    GetPastRalvoRioPayrollEmployerStateUsecase getPastRalvoRioPayrollEmployerStateUsecase =
        (GetPastRalvoRioPayrollEmployerStateUsecase) factory.getPastRalvoRioPayrollEmployerStateUsecaseProvider.get();
    WorkInfoConfigVars workInfoConfigVars = (WorkInfoConfigVars) factory.workInfoConfigVarsProvider.get();
    RalvoRioPayrollConfig ralvoRioPayrollConfig = (RalvoRioPayrollConfig) factory.ralvoRioPayrollConfigProvider.get();
    CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
    // Argument order must match the SettingsEmployerViewModel constructor: the eleven injected
    // values in the order read above, then the three runtime arguments last.
    return new SettingsEmployerViewModel(userModelPrefs, userEmployerRepository, productRepository, trackingManager,
        getPayrollInfoUseCase, getEarningsTrackingStatusUseCase, workEmailResponseMapper,
        getPastRalvoRioPayrollEmployerStateUsecase, workInfoConfigVars, ralvoRioPayrollConfig, cashOutLinkConfigVars,
        flowScreen, isFromDeeplink, extras);
  }
}
