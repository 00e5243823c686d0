/*
 * Holds the arguments of one ActivityListWithToolbar call so that Compose can run the same call
 * again: the constructor captures items, the three banner and loading flags, the callback, the
 * modifier and two change masks, and invoke replays them with the composer it is handed. On replay
 * only $changed is adjusted; $changed1 is forwarded exactly as captured.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.activitylist.TransactionItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityListScreenComposable implements Function2 {
    public final TransactionItems $items;
    public final boolean $showLoading;
    public final boolean $showUpSellBanner;
    public final Function1 $onInteraction;
    public final Modifier $modifier;
    public final boolean $showPhoneConfirmationBanner;
    public final int $changed;
    public final int $changed1;

    public ActivityListScreenComposable(TransactionItems transactionItems, boolean showLoading, boolean showUpSellBanner, Function1 onInteraction, Modifier modifier, boolean showPhoneConfirmationBanner, int changed, int changed1) {
        this.$items = transactionItems;
        this.$showLoading = showLoading;
        this.$showUpSellBanner = showUpSellBanner;
        this.$onInteraction = onInteraction;
        this.$modifier = modifier;
        this.$showPhoneConfirmationBanner = showPhoneConfirmationBanner;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer or the cast throws ClassCastException; its value
        // plays no part in the replayed call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured mask before updateChangedFlags processes it, so a captured
        // $changed of 4 goes in as 5; the result replaces the mask the first call received.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ActivityListScreenKt.ActivityListWithToolbar(this.$items, this.$showLoading, this.$showUpSellBanner, this.$onInteraction, this.$modifier, this.$showPhoneConfirmationBanner, composer, changed, this.$changed1);
        return Unit.INSTANCE;
    }
}
