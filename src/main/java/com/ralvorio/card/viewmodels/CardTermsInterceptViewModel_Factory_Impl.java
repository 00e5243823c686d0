/*
 * Implements CardTermsInterceptViewModel.Factory. create() sends a registration source string and
 * an int through a fixed-key route. The matching case gathers five dependencies from the delegate
 * factory and constructs the view model. dispatch() reaches the same route with any key and
 * arguments, and a miss yields null.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;

import constants.DispatchKeys;

public final class CardTermsInterceptViewModel_Factory_Impl implements CardTermsInterceptViewModel.Factory {
  public final CardTermsInterceptViewModel_Factory delegateFactory;

  public CardTermsInterceptViewModel_Factory_Impl(CardTermsInterceptViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1275: {
        String registrationSource = (String) args[0];
        // The int arrives boxed as an Integer. A null here throws NullPointerException on
        // unboxing, and a value of another type throws ClassCastException.
        int savedInstanceState = (Integer) args[1];
        CardTermsInterceptViewModel_Factory delegateFactory = this.delegateFactory;
        SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
        HomeRepository homeRepository = delegateFactory.homeRepositoryProvider.get();
        CardTermsTrackingManager manager = delegateFactory.trackingManagerProvider.get();
        AutoPayConfigVars vars = delegateFactory.autopayConfigVarsProvider.get();
        CardUpgradeConfigVars cardUpgradeConfigVars = delegateFactory.cardUpgradeConfigVarsProvider.get();
        return new CardTermsInterceptViewModel(registrationSource, savedInstanceState, repository,
            homeRepository, manager, vars, cardUpgradeConfigVars);
      }
      default:
      return null;
    }
  }

  @Override
  public CardTermsInterceptViewModel create(String registrationSource, int savedInstanceState) {
    // savedInstanceState is autoboxed into the argument array and unboxed again inside route.
    return (CardTermsInterceptViewModel) route(777765, registrationSource, savedInstanceState);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
