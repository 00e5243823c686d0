/*
 * Click action for the PIN confirm fragment that works on the PIN set-up view model reached
 * through the fragment's lazy viewModel. Variant 0 accepts the PIN: it saves the card token to
 * card shared preferences and emits a one-shot event to the activation success screen. Any other
 * variant handles a failed confirmation: it tracks the button tap, clears the first PIN, resets
 * part of the input state, sends a one-shot event back to the input screen and tracks the set-up
 * screen.
 */
package com.ralvorio.card.screens.earnincardpinsetup.fragments;

import androidx.lifecycle.Y;

import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpEvent;
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState;
import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker;
import com.ralvorio.card.viewmodels.RalvoRioCardPinSetUpViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class RalvoRioCardPinConfirmFragmentAction implements Function0 {
    /**
     * 0 selects the success path; every other value selects the failure path.
     */
    public final int variant;
    public final RalvoRioCardPinConfirmFragment fragment;

    public RalvoRioCardPinConfirmFragmentAction(RalvoRioCardPinConfirmFragment ralvoRioCardPinConfirmFragment, int variant) {
        this.variant = variant;
        this.fragment = ralvoRioCardPinConfirmFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RalvoRioCardPinSetUpViewModel ralvoRioCardPinSetUpViewModel = (RalvoRioCardPinSetUpViewModel) this.fragment.viewModel.getValue();
                // The token is saved before the navigation event is emitted.
                ralvoRioCardPinSetUpViewModel.cardSharedPrefs.save(ralvoRioCardPinSetUpViewModel.cardToken);
                SingleEventKt.setSingleEventValue(ralvoRioCardPinSetUpViewModel.mutableEvents, RalvoRioCardPinSetUpEvent.NavigateToActivationSuccessScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                RalvoRioCardPinSetUpViewModel ralvoRioCardPinSetUpViewModel2 = (RalvoRioCardPinSetUpViewModel) this.fragment.viewModel.getValue();
                RalvoRioCardPinSetUpTracker ralvoRioCardPinSetUpTracker = ralvoRioCardPinSetUpViewModel2.tracker;
                // Analytics attributes for the failure tap, sent with the element name given
                // below.
                Map map = MapsKt.mapOf(new Pair("screenContext", "set pin"), new Pair("funnelType", "CardActivation"));
                TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(ralvoRioCardPinSetUpTracker.trackingManager, "RalvoRio Card ATM PIN Failed Main Button", null, map, 2);
                // Drops the first PIN entry so the value that failed confirmation is not kept.
                ralvoRioCardPinSetUpViewModel2.firstPin = null;
                Y y = ralvoRioCardPinSetUpViewModel2.state;
                PinInputState pinInputState = (PinInputState) y.getValue();
                // Kotlin copy$default mask 507 is binary 111111011: each set bit makes that
                // parameter take its default, so all nine listed fields except the third are
                // reset, and the third is set to the passed false. A null state stays null.
                y.setValue(pinInputState != null ? PinInputState.copy$default(pinInputState, false, false, false, false, false, false, null, null, null, 507) : null);
                // State is reset before this event is emitted, so observers of the event read the
                // cleared state.
                SingleEventKt.setSingleEventValue(ralvoRioCardPinSetUpViewModel2.mutableEvents, RalvoRioCardPinSetUpEvent.NavigateToATMInputScreen.INSTANCE);
                // Screen tracking runs once per failed-confirm tap, after navigation to the input
                // screen was requested.
                ralvoRioCardPinSetUpTracker.trackPinSetUpScreen();
                return Unit.INSTANCE;
        }
    }
}
