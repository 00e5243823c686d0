package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.marketplace.compose.MarketplacePromoErrorModalKt;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsActivityHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two constructors place the selector and the flags in opposite int arguments.
 */
public final class InterceptActionContent implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Sets classId 1 and takes flags from the last argument; the fourth is not kept.
     */
    public InterceptActionContent(Modifier pVar, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 1;
        this.modifier = pVar;
        this.onRetry = function0;
        this.onDismiss = function02;
        this.flags = i2;
    }

    /**
     * classId comes from the last argument and flags from the fourth.
     */
    public InterceptActionContent(Function0 function0, Function0 function02, Modifier pVar, int i, int i2) {
        this.classId = i2;
        this.onRetry = function0;
        this.onDismiss = function02;
        this.modifier = pVar;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Function0 function0 = this.onRetry;
                Function0 function02 = this.onDismiss;
                LivePayJoinInterceptScreenKt.LivePayJoinInterceptScreen(function0, function02, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, flags is passed as the last argument, unchanged.
                MarketplacePromoErrorModalKt.MarketplacePromoErrorModal(this.modifier, this.onRetry, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.onRetry;
                Function0 function04 = this.onDismiss;
                // Any id besides 0 and 1 renders the savings header.
                SavingsActivityHeaderKt.SavingsActivityHeader(function03, function04, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
