/*
 * Creates LinkedAccountsViewModel by combining a launch mode passed in by the caller with fourteen
 * services drawn from providers on a LinkedAccountsViewModel_Factory delegate. Each create() call
 * reads every provider once, in a fixed order, and passes the values positionally to the view
 * model constructor.
 */
package com.ralvorio.linkedaccounts.viewmodel;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitor;
import com.ralvorio.linkedaccounts.processor.impl.VirtualAccountDataProcessor;
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTracker;
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregator;
import com.ralvorio.linkedaccounts.usecase.BuildInteractionTrackingPayloadUseCase;
import com.ralvorio.linkedaccounts.usecase.CanShowRalvoRioPayrollDebitCardUseCase;
import com.ralvorio.linkedaccounts.usecase.FetchBankConnectionsUseCase;
import com.ralvorio.linkedaccounts.usecase.FetchBankTagTypesUseCase;
import com.ralvorio.linkedaccounts.usecase.FetchDebitCardInfoUseCase;
import com.ralvorio.linkedaccounts.usecase.FetchRalvoRioPayrollInfoUseCase;
import com.ralvorio.routing.IntentKey;

import java.util.Comparator;

public final class LinkedAccountsViewModel_Factory_Impl implements LinkedAccountsViewModel.Factory {
  public final LinkedAccountsViewModel_Factory delegateFactory;

  public LinkedAccountsViewModel_Factory_Impl(
      LinkedAccountsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final LinkedAccountsViewModel create(IntentKey.LinkedAccounts.LaunchMode launchMode) {
    LinkedAccountsViewModel_Factory factory = delegateFactory;
    // Each cast below throws a ClassCastException if the matching provider is bound to another
    // type.
    FetchRalvoRioPayrollInfoUseCase fetchRalvoRioPayrollInfoUseCase =
        (FetchRalvoRioPayrollInfoUseCase) factory.fetchRalvoRioPayrollInfoUseCaseProvider.get();
    FetchDebitCardInfoUseCase fetchDebitCardInfoUseCase =
        (FetchDebitCardInfoUseCase) factory.fetchDebitCardInfoUseCaseProvider.get();
    FetchBankConnectionsUseCase fetchBankConnectionsUseCase =
        (FetchBankConnectionsUseCase) factory.fetchBankConnectionsUseCaseProvider.get();
    FetchBankTagTypesUseCase fetchBankTagTypesUseCase =
        (FetchBankTagTypesUseCase) factory.fetchBankTagTypesUseCaseProvider.get();
    LinkedAccountsScreenModelAggregator aggregator =
        (LinkedAccountsScreenModelAggregator) factory.screenModelAggregatorProvider.get();
    LinkedAccountsEventTracker tracker = (LinkedAccountsEventTracker) factory.eventTrackerProvider.get();
    BuildInteractionTrackingPayloadUseCase buildInteractionTrackingPayloadUseCase =
        (BuildInteractionTrackingPayloadUseCase) factory.buildInteractionTrackingPayloadUseCaseProvider.get();
    CanShowRalvoRioPayrollDebitCardUseCase canShowRalvoRioPayrollDebitCardUseCase =
        (CanShowRalvoRioPayrollDebitCardUseCase) factory.canShowRalvoRioPayrollDebitCardUseCaseProvider.get();
    RalvoRioPayrollConfig config = (RalvoRioPayrollConfig) factory.ralvoRioPayrollConfigProvider.get();
    // The comparator is taken as a raw Comparator, so the compiler does not check its element type
    // and the view model receives whatever the provider binds.
    Comparator comparator = (Comparator) factory.comparatorProvider.get();
    LinkedAccountsViewModelMonitor monitor = (LinkedAccountsViewModelMonitor) factory.monitorProvider.get();
    VirtualAccountDataProcessor processor =
        (VirtualAccountDataProcessor) factory.virtualAccountDataProcessorProvider.get();
    HomeRepository repository = (HomeRepository) factory.homeRepositoryProvider.get();
    PaycheckRouterConfigVars vars = (PaycheckRouterConfigVars) factory.paycheckRouterConfigVarsProvider.get();
    // Argument order must match the LinkedAccountsViewModel constructor exactly: launch mode
    // first, then the fourteen dependencies in the sequence they were read. Reordering arguments
    // of different types would fail to compile, but a wrong binding is only caught at run time by
    // the casts above.
    return new LinkedAccountsViewModel(launchMode, fetchRalvoRioPayrollInfoUseCase, fetchDebitCardInfoUseCase,
        fetchBankConnectionsUseCase, fetchBankTagTypesUseCase, aggregator, tracker,
        buildInteractionTrackingPayloadUseCase, canShowRalvoRioPayrollDebitCardUseCase, config, comparator, monitor,
        processor, repository, vars);
  }
}
