/*
 * Replays one of six composables, spread across the days-saved screen, the payroll card, recent
 * transactions and boost status files, with a single captured highlight flag. Which one is drawn
 * depends on the switchId fixed at construction. Every target takes the same flag, the Composer
 * and the adjusted changed mask, so adding a target means adding a case that follows the same
 * pattern.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsContainerKt;
import com.ralvorio.maxes.employerboost.ui.compose.BoostStatusViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayDayCardsLambda implements Function2 {
    public final int switchId;
    public final boolean isHighlighted;
    public final int changedFlags;

    public PayDayCardsLambda(boolean isHighlighted, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.isHighlighted = isHighlighted;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        int updatedFlags;
        // switchId 0 maps to DaysSavedScreen, 1 to DaysSavedContent, 2 to StatusIndicatorRow, 3 to
        // StatusIndicator and 4 to RecentTransactionsHeader. Every other value goes to fadingIcon.
        switch (caseId) {
            case 0:
                // Some cases use getClass and others use intValue on the changed argument. Both
                // throw on null, and neither result is used.
                changed.getClass();
                // In every case the stored mask has bit 0 set before adjustment; a saved 4 becomes
                // 5.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DaysSavedScreenKt.DaysSavedScreen(this.isHighlighted, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DaysSavedScreenKt.DaysSavedContent(this.isHighlighted, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RalvoRioPayrollCardKt.StatusIndicatorRow(this.isHighlighted, composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RalvoRioPayrollCardKt.StatusIndicator(this.isHighlighted, composer, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecentTransactionsContainerKt.RecentTransactionsHeader(this.isHighlighted, composer, updatedFlags);
                return Unit.INSTANCE;
            // switchId 5 lands here, as does any value outside 0 to 4, including negative values.
            default:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BoostStatusViewKt.fadingIcon(this.isHighlighted, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
