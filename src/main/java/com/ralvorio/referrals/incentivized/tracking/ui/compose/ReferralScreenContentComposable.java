/*
 * Captures every argument of ReferralScreenKt.ReferralListContent, namely texts, item lists, a
 * list view state, a composable body, callbacks and two changed-flag words, and replays that call
 * with a supplied Composer. There is no index and only one path, so each invocation makes the same
 * call with the stored values. Only the first flag word gets bit 0 set before updating; the second
 * is updated as stored.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.referrals.history.ReferralsListViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReferralScreenContentComposable implements Function2 {
    public final String header;
    public final String referrals;
    public final List items;
    public final ReferralsListViewState viewState;
    public final String subtitle;
    public final String referralCode;
    public final String footerText;
    /**
     * Stored as ComposableLambdaImpl but handed to ReferralListContent as a Function2, so the cast
     * in invoke requires the stored object to be a Function2 and would throw ClassCastException
     * otherwise.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl bodyContent;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final Function2 itemContent;
    public final List extraItems;
    public final String errorMessage;
    public final Function3 onItemViewed;
    /**
     * ReferralListContent takes two flag words, and invoke updates each one separately before
     * passing both.
     */
    public final int changed;
    public final int changed1;

    public ReferralScreenContentComposable(String header, String referrals, List items, ReferralsListViewState viewState, String subtitle, String referralCode, String footerText, androidx.compose.runtime.internal.ComposableLambdaImpl bodyContent, Function0 onBack, Function1 onItemClick, Function2 itemContent, List extraItems, String errorMessage, Function3 onItemViewed, int changed, int changed1) {
        this.header = header;
        this.referrals = referrals;
        this.items = items;
        this.viewState = viewState;
        this.subtitle = subtitle;
        this.referralCode = referralCode;
        this.footerText = footerText;
        this.bodyContent = bodyContent;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.extraItems = extraItems;
        this.errorMessage = errorMessage;
        this.onItemViewed = onItemViewed;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 goes into the first word only: a stored changed of 8 becomes
        // updateChangedFlags(9), while a changed1 of 8 is passed as updateChangedFlags(8).
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match ReferralListContent's parameters exactly; header, referrals,
        // subtitle, referralCode, footerText and errorMessage are all Strings, so swapping two of
        // them would still compile but show the wrong text.
        ReferralScreenKt.ReferralListContent(this.header, this.referrals, this.items, this.viewState, this.subtitle, this.referralCode, this.footerText, (Function2) this.bodyContent, this.onBack, this.onItemClick, this.itemContent, this.extraItems, this.errorMessage, this.onItemViewed, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
