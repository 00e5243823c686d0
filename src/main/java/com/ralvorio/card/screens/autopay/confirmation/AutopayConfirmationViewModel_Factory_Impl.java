/*
 * Builds an AutopayConfirmationViewModel from two per-call arguments, the selection and the entry
 * source, plus three dependencies taken from the wrapped factory's providers. Every create call
 * calls get on all three providers. Whether view models share a repository, tracker or clock
 * therefore depends on how those providers are scoped.
 */
package com.ralvorio.card.screens.autopay.confirmation;

import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource;
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection;
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;

public final class AutopayConfirmationViewModel_Factory_Impl implements AutopayConfirmationViewModel.Factory {
  public final AutopayConfirmationViewModel_Factory delegateFactory;

  public AutopayConfirmationViewModel_Factory_Impl(AutopayConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutopayConfirmationViewModel create(AutopaySelection selection,
      AutopayConfirmationEntrySource source) {
    AutopayConfirmationViewModel_Factory factory = delegateFactory;
    // Provider values are untyped here, so each is cast to the matching constructor parameter
    // type; a wrong binding fails with ClassCastException at this point rather than later in the
    // view model.
    HomeRepository repository = (HomeRepository) factory.homeRepositoryProvider.get();
    AutopayConfirmationTracker tracker = (AutopayConfirmationTracker) factory.trackerProvider.get();
    ClockProvider provider = (ClockProvider) factory.clockProvider.get();
    return new AutopayConfirmationViewModel(selection, source, repository, tracker, provider);
  }
}
