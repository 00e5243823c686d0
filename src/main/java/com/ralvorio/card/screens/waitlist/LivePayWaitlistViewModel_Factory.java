/*
 * Stores the four providers that LivePayWaitlistViewModel_Factory_Impl draws on each time it
 * builds a LivePayWaitlistViewModel. Nothing is fetched at construction, and each get happens per
 * created view model.
 */
package com.ralvorio.card.screens.waitlist;

import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.card.repos.card.CardRepository;

import dagger.internal.Provider;

public final class LivePayWaitlistViewModel_Factory {
  public final Provider<CardRepository> repositoryProvider;

  public final Provider<WaitlistSignUpTracker> trackerProvider;

  public final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public LivePayWaitlistViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<WaitlistSignUpTracker> trackerProvider,
      Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
    // The fields are assigned without null checks, so a null provider fails only when the Impl
    // calls get on it.
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }
}
