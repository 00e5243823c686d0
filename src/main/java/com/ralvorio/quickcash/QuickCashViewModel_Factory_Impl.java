/*
 * Creates a QuickCashViewModel for a given QuickCashSource. The caller supplies the source at
 * runtime, while the config vars, public user GUID use case, logger and tracking manager come from
 * the delegate factory's providers. Each create call builds a new view model.
 */
package com.ralvorio.quickcash;

import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.FragmentKey;

public final class QuickCashViewModel_Factory_Impl implements QuickCashViewModel.Factory {
  public final QuickCashViewModel_Factory delegateFactory;

  public QuickCashViewModel_Factory_Impl(QuickCashViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final QuickCashViewModel create(FragmentKey.QuickCash.QuickCashSource source) {
    QuickCashViewModel_Factory factory = delegateFactory;
    QuickCashConfigVars configVars = (QuickCashConfigVars) factory.configVarsProvider.get();
    GetPublicUserGuidUseCase guidUseCase = (GetPublicUserGuidUseCase) factory.guidUseCaseProvider.get();
    LoggerManager logger = (LoggerManager) factory.loggerProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    // The argument order must match the QuickCashViewModel constructor, with the caller-supplied
    // source first and the four provided dependencies after it.
    return new QuickCashViewModel(source, configVars, guidUseCase, logger, trackingManager);
  }
}
