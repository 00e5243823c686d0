/*
 * Builds the cash-out summary sheet's click callback as a Kotlin one-argument function, so it can
 * go wherever a (View) -> Unit handler is expected. Invoking it ignores the clicked view, closes
 * the held sheet and then reports a close click through that sheet's tracker.
 */
package com.ralvorio.cashout.cashoutsummary;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashOutSummaryClickListener implements Function1<View, Unit> {
    // Selects which click handler this shared listener runs.
    public final int kind;
    public final CashOutSummaryBottomSheet sheet;

    public CashOutSummaryClickListener(CashOutSummaryBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Unit unit = Unit.INSTANCE;
        CashOutSummaryBottomSheet cashOutSummaryBottomSheet = this.sheet;
        // Any kind, 0 or otherwise, dismisses first and tracks second.
        switch (this.kind) {
            case 0:
                cashOutSummaryBottomSheet.dismiss();
                // getClass() throws NullPointerException here if tracker is null, and by then the
                // sheet has already been dismissed.
                cashOutSummaryBottomSheet.tracker.getClass();
                cashOutSummaryBottomSheet.tracker.trackCloseClicked();
                break;
            default:
                cashOutSummaryBottomSheet.dismiss();
                cashOutSummaryBottomSheet.tracker.getClass();
                cashOutSummaryBottomSheet.tracker.trackCloseClicked();
                break;
        }
        return unit;
    }
}
