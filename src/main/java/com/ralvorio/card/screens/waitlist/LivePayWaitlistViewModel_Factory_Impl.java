/*
 * Builds a LivePayWaitlistViewModel from a LivePayWaitlist Source plus a card repository, a
 * sign-up tracker and two config-var objects taken from the delegate's providers. create and the
 * overridden dispatch share one private switch. create supplies a fixed selector and the Source.
 * The switch keys on the selector's remainder modulo a value derived from DispatchKeys.key(), and
 * every unmatched remainder returns null.
 */
package com.ralvorio.card.screens.waitlist;

import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.routing.IntentKey;

import constants.DispatchKeys;

public final class LivePayWaitlistViewModel_Factory_Impl implements LivePayWaitlistViewModel.Factory {
  public final LivePayWaitlistViewModel_Factory delegateFactory;

  public LivePayWaitlistViewModel_Factory_Impl(LivePayWaitlistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object createLivePayWaitlistViewModel(int selector, Object... args) {
    switch (selector % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1270:
        {
          // The Source must be the first argument, so an empty array or one of another type throws
          // instead of reaching the default branch.
          IntentKey.LivePayWaitlist.Source source = (IntentKey.LivePayWaitlist.Source) args[0];
          LivePayWaitlistViewModel_Factory delegateFactory = this.delegateFactory;
          CardRepository repository = delegateFactory.repositoryProvider.get();
          WaitlistSignUpTracker tracker = delegateFactory.trackerProvider.get();
          CardUpgradeConfigVars vars = delegateFactory.cardUpgradeConfigVarsProvider.get();
          MultiProductConfigVars vars1 = delegateFactory.multiProductConfigVarsProvider.get();
          return new LivePayWaitlistViewModel(source, repository, tracker, vars, vars1);
        }
      default:
        return null;
    }
  }

  @Override
  public LivePayWaitlistViewModel create(IntentKey.LivePayWaitlist.Source source) {
    // A null from the default branch passes this cast and is returned to the caller.
    return (LivePayWaitlistViewModel) createLivePayWaitlistViewModel(507165, source);
  }

  /**
   * dispatch is part of the LivePayWaitlistViewModel.Factory contract, so callers can reach the
   * switch through the interface with their own selector and arguments.
   */
  @Override
  public Object dispatch(int selector, Object... args) {
    return createLivePayWaitlistViewModel(selector, args);
  }
}
