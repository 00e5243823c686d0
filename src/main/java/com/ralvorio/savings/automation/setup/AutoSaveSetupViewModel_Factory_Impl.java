/*
 * Builds an AutoSaveSetupViewModel from a savings context and a Long value supplied by the caller,
 * plus nine dependencies fetched from the delegate factory. Each create call reads every provider
 * once, in field order, and forwards the results straight to the constructor with no other logic.
 */
package com.ralvorio.savings.automation.setup;

import android.content.Context;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.FragmentKey;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class AutoSaveSetupViewModel_Factory_Impl implements AutoSaveSetupViewModel.Factory {
  public final AutoSaveSetupViewModel_Factory delegateFactory;

  public AutoSaveSetupViewModel_Factory_Impl(AutoSaveSetupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutoSaveSetupViewModel create(FragmentKey.Savings.Context savingsContext, Long value) {
    AutoSaveSetupViewModel_Factory factory = delegateFactory;
    Context context = (Context) factory.contextProvider.get();
    // Each cast turns a raw Provider result into the type the constructor expects. A mismatched
    // binding throws ClassCastException at this point, when create runs.
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
    SavingsApiRepository apiRepository = (SavingsApiRepository) factory.apiRepositoryProvider.get();
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    SavingsFunnelDataRepository funnelDataRepository = (SavingsFunnelDataRepository) factory.funnelDataRepositoryProvider.get();
    CalculateFirstTransferUseCase calculateFirstTransferUseCase = (CalculateFirstTransferUseCase) factory.useCaseProvider.get();
    SavingsConfigVars savingsConfigVars = (SavingsConfigVars) factory.configVarsProvider.get();
    // The caller arguments come first, then the dependencies in the same order as the factory's
    // fields. The routing context and the Android Context are separate parameters.
    return new AutoSaveSetupViewModel(savingsContext, value, context, sharedPrefsRepository, apiRepository, userModel, loggerManager, trackingManager, funnelDataRepository, calculateFirstTransferUseCase, savingsConfigVars);
  }
}
