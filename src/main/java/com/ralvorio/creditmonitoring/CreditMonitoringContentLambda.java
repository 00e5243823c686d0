/*
 * Composable lambda that draws one of two placeholder rows with a captured Modifier and B value.
 * The constructor overload picks the row: (Modifier, B, int) gives the credit score loading
 * placeholder, and (B, Modifier, int) gives the recent transactions placeholder row. Compose calls
 * invoke with a Composer and an Integer change mask. The mask is cast and discarded, and each
 * branch passes updateChangedFlags(1) in its place.
 */
package com.ralvorio.creditmonitoring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.B;

import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditMonitoringContentLambda implements Function2 {
    // Selects which composable this lambda renders; set by the constructor used.
    public final int variant;
    public final Modifier modifier;
    public final B brush;

    public CreditMonitoringContentLambda(Modifier modifier, B b, int i) {
        this.variant = 0;
        this.brush = b;
        this.modifier = modifier;
    }

    public CreditMonitoringContentLambda(B b, Modifier modifier, int i) {
        this.variant = 1;
        this.brush = b;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails here
        // with ClassCastException before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditScoreDetailsLoadingViewKt.LoadingSectionPlaceholder(updateChangedFlags, composer, this.modifier, this.brush);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecentTransactionsContainerKt.PlaceholderRow(updateChangedFlags2, composer, this.modifier, this.brush);
                return Unit.INSTANCE;
        }
    }
}
