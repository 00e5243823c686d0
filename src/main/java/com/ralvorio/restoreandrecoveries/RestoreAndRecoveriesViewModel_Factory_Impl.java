/*
 * Implements RestoreAndRecoveriesViewModel.Factory: each create call resolves all nine providers
 * of the delegate afresh and passes the results, plus two per-call values, into a new view model.
 * The per-call values are the saved-state handle and a flag that disables amount validation,
 * neither of which comes from a provider.
 */
package com.ralvorio.restoreandrecoveries;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class RestoreAndRecoveriesViewModel_Factory_Impl implements RestoreAndRecoveriesViewModel.Factory
{


   public RestoreAndRecoveriesViewModel_Factory_Impl(RestoreAndRecoveriesViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public final RestoreAndRecoveriesViewModel create(SavedStateHandle handle, boolean disableAmountValidation)
   {
      RestoreAndRecoveriesViewModel_Factory factory = delegateFactory;
      // Each get result is cast to its concrete type; a provider of the wrong type throws
      // ClassCastException here, before the view model exists.
      HomeRepository homeRepository = (HomeRepository) factory.repositoryProvider.get();
      ManualRestoreConfig manualRestoreConfig = (ManualRestoreConfig) factory.configProvider.get();
      ClockProvider clockProvider = (ClockProvider) factory.clockProvider.get();
      TrackingManager trackingManager = (TrackingManager) factory.trackingProvider.get();
      PayNowUseCase payNowUseCase = (PayNowUseCase) factory.payNowProvider.get();
      AppEventRepository appEventRepository = (AppEventRepository) factory.appEventProvider.get();
      CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) factory.cashOutConfigProvider.get();
      ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase =
            (IsActiveRalvoRioPayrollUseCase) factory.payrollProvider.get();
      // The nine dependencies come first in provider order, then disableAmountValidation, and the
      // handle last, although create receives the handle as its first parameter.
      return new RestoreAndRecoveriesViewModel(homeRepository, manualRestoreConfig, clockProvider, trackingManager,
            payNowUseCase, appEventRepository, cashOutLinkConfigVars, productRepository,
            isActiveRalvoRioPayrollUseCase, disableAmountValidation, handle);
   }

   public final RestoreAndRecoveriesViewModel_Factory delegateFactory;
}
