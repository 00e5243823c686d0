/*
 * Implements DirectDepositFormDownloadViewModel.Factory by combining the providers held in
 * DirectDepositFormDownloadViewModel_Factory with a source value passed by the caller. Each view
 * model can therefore be created for a different setup source, and all injected dependencies are
 * resolved at the moment create() runs.
 */
package com.ralvorio.ddupgrade.viewmodels;

import android.content.Context;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.routing.IntentKey;

public final class DirectDepositFormDownloadViewModel_Factory_Impl implements DirectDepositFormDownloadViewModel.Factory {
  public final DirectDepositFormDownloadViewModel_Factory delegateFactory;

  public DirectDepositFormDownloadViewModel_Factory_Impl(
      DirectDepositFormDownloadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectDepositFormDownloadViewModel create(IntentKey.DDSetup.Source source) {
    RalvorioAccountRepository ralvorioAccountRepository = delegateFactory.ralvorioAccountRepositoryProvider.get();
    Context context = delegateFactory.contextProvider.get();
    GetAccessTokenUseCase getAccessTokenUseCase = delegateFactory.getAccessTokenUseCaseProvider.get();
    DDSetupFlowTracker ddSetupFlowTracker = delegateFactory.ddSetupFlowTrackerProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = delegateFactory.ddUpgradeConfigVarsProvider.get();
    // The source is passed fifth, between the tracker and the config vars, because the view
    // model's constructor is positional and its parameter list fixes that slot.
    return new DirectDepositFormDownloadViewModel(ralvorioAccountRepository, context, getAccessTokenUseCase,
        ddSetupFlowTracker, source, ddUpgradeConfigVars);
  }
}
