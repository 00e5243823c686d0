/*
 * Calls RepaymentInfoBottomSheet with an expanded flag, pay cycle info, item list, text and click
 * callback, all captured at construction, when invoked as a function of a Composer and a changed
 * value. Kind 0 and every other kind make the same call, so kind never changes the sheet. The mask
 * is always updateChangedFlags(1), setting only bit 0, which makes the sheet run its body rather
 * than skip.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RepaymentInfoSheetContentLambda implements Function2 {
    public final boolean expanded;
    public final PayCycleInfo payCycleInfo;
    public final List items;
    public final String text;
    public final Function1 onClick;
    // Selects which branch of the merged lambda runs; both render the same sheet.
    public final int kind;

    /**
     * factoryId becomes kind; the five sheet inputs are stored as given.
     */
    public RepaymentInfoSheetContentLambda(boolean expanded, PayCycleInfo payCycleInfo, List items, String text, Function1 onClick, int changedFlags, int factoryId) {
        this.kind = factoryId;
        this.expanded = expanded;
        this.payCycleInfo = payCycleInfo;
        this.items = items;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The captured fields are forwarded in declaration order, so their positions must
                // match RepaymentInfoBottomSheet's parameters.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentInfoBottomSheetKt.RepaymentInfoBottomSheet(this.expanded, this.payCycleInfo, this.items, this.text, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any non-zero kind repeats the kind 0 call.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentInfoBottomSheetKt.RepaymentInfoBottomSheet(this.expanded, this.payCycleInfo, this.items, this.text, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
