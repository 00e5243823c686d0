/*
 * Holds the five providers needed by DirectDepositFormDownloadViewModel but does not build the
 * view model itself, since it implements no factory interface and has no get().
 * DirectDepositFormDownloadViewModel_Factory_Impl reads these public fields and adds a source
 * value that is supplied per call rather than injected.
 */
package com.ralvorio.ddupgrade.viewmodels;

import android.content.Context;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;

import dagger.internal.Provider;

public final class DirectDepositFormDownloadViewModel_Factory {
  public final Provider<RalvorioAccountRepository> ralvorioAccountRepositoryProvider;

  /**
   * An Android Context; whether it is an application or activity context depends on the binding,
   * not on this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  public final Provider<DDSetupFlowTracker> ddSetupFlowTrackerProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  /**
   * Only stores the providers; none is resolved here.
   */
  public DirectDepositFormDownloadViewModel_Factory(
      Provider<RalvorioAccountRepository> ralvorioAccountRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<DDSetupFlowTracker> ddSetupFlowTrackerProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider) {
    this.ralvorioAccountRepositoryProvider = ralvorioAccountRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.ddSetupFlowTrackerProvider = ddSetupFlowTrackerProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
  }
}
