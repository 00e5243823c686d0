/*
 * Forwards the link from the stored HigherDailyMaxHighlightLegalTextUiState to the stored
 * onLinkClick callback when invoked, and returns Unit. Both switch branches do the same thing, so
 * the variant has no effect on behavior.
 */
package com.ralvorio.cashout.higherdailymax.compose;

import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxHighlightLegalTextUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HigherDailyMaxLinkClickAction implements Function0 {
    public final int variant;
    public final Function1 onLinkClick;
    public final HigherDailyMaxHighlightLegalTextUiState uiState;

    public HigherDailyMaxLinkClickAction(Function1 onLinkClick, HigherDailyMaxHighlightLegalTextUiState uiState, int i) {
        this.variant = i;
        this.onLinkClick = onLinkClick;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        HigherDailyMaxHighlightLegalTextUiState uiState = this.uiState;
        Function1 onLinkClick = this.onLinkClick;
        switch (variant) {
            case 0: {
                // getLink is called on each invoke, so the link is read at click time from the
                // state captured at construction; a null uiState would throw here.
                String link = uiState.getLink();
                onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
            default: {
                String link = uiState.getLink();
                onLinkClick.invoke(link);
                return Unit.INSTANCE;
            }
        }
    }
}
