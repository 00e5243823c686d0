/*
 * Implements LayoffProtectionViewModel.Factory by combining a campaign and an event supplied by
 * the caller with four dependencies taken from a LayoffProtectionViewModel_Factory. The delegate's
 * providers are queried once on each create call. The two caller arguments pass straight through
 * as the first constructor arguments.
 */
package com.ralvorio.layoffprotection;

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.layoffprotection.analytics.LayoffProtectionCampaign;
import com.ralvorio.layoffprotection.analytics.LayoffProtectionTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.IntentKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoffProtectionViewModel_Factory_Impl implements LayoffProtectionViewModel.Factory {
  public final LayoffProtectionViewModel_Factory delegateFactory;

  public LayoffProtectionViewModel_Factory_Impl(LayoffProtectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The campaign and event reach the view model unchanged, ahead of the use case, config vars,
  // tracker and logger, which follow in that constructor order.
  @Override
  public LayoffProtectionViewModel create(LayoffProtectionCampaign param0,
      IntentKey.LayoffProtection.Event param1) {
    LayoffProtectionViewModel_Factory delegateFactory = this.delegateFactory;
    // Each provider is asked anew on every create call, so two view models share an object only if
    // that provider hands back the same one.
    GetPublicUserGuidUseCase getPublicUserGuidUseCase = delegateFactory.getPublicUserGuidUseCaseProvider.get();
    LayoffProtectionConfigVars configVars = delegateFactory.configVarsProvider.get();
    LayoffProtectionTracker tracker = delegateFactory.trackerProvider.get();
    LoggerManager loggerManager = delegateFactory.loggerManagerProvider.get();
    return new LayoffProtectionViewModel(param0, param1, getPublicUserGuidUseCase, configVars, tracker, loggerManager);
  }
}
