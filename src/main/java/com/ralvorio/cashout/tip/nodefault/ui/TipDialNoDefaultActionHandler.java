/*
 * Forwards a button click from the no-default tip dial fragment to its view model as an
 * interaction event. The integer code fixed at construction chooses which of the three events is
 * sent.
 */
package com.ralvorio.cashout.tip.nodefault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipDialNoDefaultActionHandler implements Function0 {
    /**
     * 0 selects the call-to-action button and 1 the back icon. Any other value, including
     * negatives, selects the close icon.
     */
    public final int action;
    public final TipDialNoDefaultFragment fragment;

    public TipDialNoDefaultActionHandler(TipDialNoDefaultFragment tipDialNoDefaultFragment, int i) {
        action = i;
        fragment = tipDialNoDefaultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit, so the callback yields no meaningful result.
        Unit unit = Unit.INSTANCE;
        TipDialNoDefaultFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    TipDialNoDefaultFragment.Companion companion = TipDialNoDefaultFragment.Companion;
                    // The view model is looked up when the handler is invoked, not captured at
                    // construction, so it reflects the fragment's state at click time.
                    fragment.getTipDialViewModel().onInteraction(TipDialNoDefaultInteractionEvent.CtaButtonClicked.INSTANCE);
                    return unit;
                }
            case 1:
                {
                    TipDialNoDefaultFragment.Companion companion = TipDialNoDefaultFragment.Companion;
                    fragment.getTipDialViewModel().onInteraction(TipDialNoDefaultInteractionEvent.BackIconClicked.INSTANCE);
                    return unit;
                }
            default:
                {
                    TipDialNoDefaultFragment.Companion companion = TipDialNoDefaultFragment.Companion;
                    fragment.getTipDialViewModel().onInteraction(TipDialNoDefaultInteractionEvent.CloseIconClicked.INSTANCE);
                    return unit;
                }
        }
    }
}
