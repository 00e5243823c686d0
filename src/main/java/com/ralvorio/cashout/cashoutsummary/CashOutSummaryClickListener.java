package com.ralvorio.cashout.cashoutsummary;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Closes the summary sheet and records the close click; every kind value runs the same two steps
 * in the same order.
 */
public final class CashOutSummaryClickListener implements Function1 {
    // Selects which click handler this shared listener runs.
    public final int kind;
    public final CashOutSummaryBottomSheet sheet;

    public CashOutSummaryClickListener(CashOutSummaryBottomSheet cashOutSummaryBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = cashOutSummaryBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CashOutSummaryBottomSheet cashOutSummaryBottomSheet = this.sheet;
        int i = this.kind;
        // The cast throws ClassCastException for a non-View argument; the view itself is never
        // read.
        View view = (View) obj;
        KProperty[] kPropertyArr = CashOutSummaryBottomSheet.$$delegatedProperties;
        switch (i) {
            case 0:
                // Dismissal runs first, so if tracker is null and getClass() throws, the sheet is
                // already closed.
                cashOutSummaryBottomSheet.dismiss();
                cashOutSummaryBottomSheet.tracker.getClass();
                CashOutSummaryTracker.trackCloseClicked();
                break;
            default:
                cashOutSummaryBottomSheet.dismiss();
                cashOutSummaryBottomSheet.tracker.getClass();
                CashOutSummaryTracker.trackCloseClicked();
                break;
        }
        return unit;
    }
}
