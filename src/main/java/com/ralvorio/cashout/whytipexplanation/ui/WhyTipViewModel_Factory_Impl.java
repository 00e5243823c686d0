/*
 * Implements WhyTipViewModel.Factory by joining two flags given at call time with dependencies
 * taken from a delegate that holds the providers. Each create call asks all four providers again
 * and passes everything, flags first, to a new WhyTipViewModel.
 */
package com.ralvorio.cashout.whytipexplanation.ui;

import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepository;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

public final class WhyTipViewModel_Factory_Impl implements WhyTipViewModel.Factory {
  public final WhyTipViewModel_Factory delegateFactory;

  public WhyTipViewModel_Factory_Impl(WhyTipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WhyTipViewModel create(boolean shouldTrackUserInputChanges, boolean shouldTrackTipMetrics) {
    WhyTipViewModel_Factory factory = delegateFactory;
    // The providers are read in the order user prefs, config repository, analytics tracker, then
    // cash-out shared prefs. Each result is cast to its constructor parameter type and throws
    // ClassCastException on a mismatch.
    UserModelPrefs prefs = (UserModelPrefs) factory.prefsProvider.get();
    WhyTipConfigRepository repository = (WhyTipConfigRepository) factory.repositoryProvider.get();
    WhyTipAnalyticsTracker tracker = (WhyTipAnalyticsTracker) factory.trackerProvider.get();
    CashOutSharedPrefs sharedPrefs = (CashOutSharedPrefs) factory.sharedPrefsProvider.get();
    return new WhyTipViewModel(shouldTrackUserInputChanges, shouldTrackTipMetrics, prefs, repository, tracker, sharedPrefs);
  }
}
