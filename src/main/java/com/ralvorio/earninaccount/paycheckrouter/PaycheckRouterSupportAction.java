/*
 * Callback for the support fragment. Index 0 finishes the host activity. Any other index posts
 * GoToContactSupportFlow as a single event on the settings view model's mutable events.
 */
package com.ralvorio.earninaccount.paycheckrouter;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaycheckRouterSupportAction implements Function0<Unit> {
    public final int index;
    public final PaycheckRouterSupportFragment fragment;

    public PaycheckRouterSupportAction(PaycheckRouterSupportFragment paycheckRouterSupportFragment, int i) {
        index = i;
        this.fragment = paycheckRouterSupportFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Negative or large indexes take the default branch, so only exactly 0 closes the
        // activity.
        switch (index) {
            case 0:
                this.fragment.requireActivity().finish();
                return unit;
            default:
                SingleEventKt.setSingleEventValue(this.fragment.getSettingsViewModel().getMutableEvents(), PaycheckRouterEvent.GoToContactSupportFlow.INSTANCE);
                return unit;
        }
    }
}
