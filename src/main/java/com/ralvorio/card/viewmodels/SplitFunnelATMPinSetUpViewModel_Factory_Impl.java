/*
 * Implements SplitFunnelATMPinSetUpViewModel.Factory. create() takes a SavedStateHandle, a card
 * id, a screen source and a cashout flag, boxes them into an argument array and routes them by a
 * fixed key. The matching case casts the four arguments back, fetches five dependencies from the
 * delegate factory, and builds the view model with the caller values first and the dependencies
 * after. Any key that misses yields null.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import constants.DispatchKeys;

public final class SplitFunnelATMPinSetUpViewModel_Factory_Impl implements SplitFunnelATMPinSetUpViewModel.Factory {
  public final SplitFunnelATMPinSetUpViewModel_Factory delegateFactory;

  public SplitFunnelATMPinSetUpViewModel_Factory_Impl(
      SplitFunnelATMPinSetUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1280: {
        // Four positional arguments are required. Fewer throw ArrayIndexOutOfBoundsException, and
        // wrong types throw ClassCastException.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        String cardId = (String) args[1];
        String screenSource = (String) args[2];
        // Because the flag is unboxed, a null fourth argument passed through dispatch throws
        // NullPointerException.
        boolean cashoutActivation = (Boolean) args[3];
        SplitFunnelATMPinSetUpViewModel_Factory delegateFactory = this.delegateFactory;
        CardUpgradeConfigVars vars = delegateFactory.cardUpgradeConfigVarsProvider.get();
        PciCardRepository repository = delegateFactory.pciCardRepositoryProvider.get();
        SplitFunnelATMPinSetUpTracker tracker = delegateFactory.trackerProvider.get();
        AppEventRepository appEventRepository = delegateFactory.appEventRepositoryProvider.get();
        ContextRumTraceManager manager = delegateFactory.rumTrackerProvider.get();
        return new SplitFunnelATMPinSetUpViewModel(handle, cardId, screenSource, cashoutActivation, vars,
            repository, tracker, appEventRepository, manager);
      }
      default:
      return null;
    }
  }

  @Override
  public SplitFunnelATMPinSetUpViewModel create(SavedStateHandle handle, String cardId,
      String screenSource, boolean cashoutActivation) {
    // cashoutActivation is autoboxed to Boolean on the way in and unboxed again inside route.
    return (SplitFunnelATMPinSetUpViewModel) route(436585, handle, cardId, screenSource, cashoutActivation);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
