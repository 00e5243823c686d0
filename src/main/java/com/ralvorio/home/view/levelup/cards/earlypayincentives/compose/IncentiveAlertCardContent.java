/*
 * Composable body that renders one of two four-text screens with an action callback. Index 0 draws
 * DdIncentivesTextAlertCard, and any other index draws PayEarlySuccessScreen from another package.
 * Both branches pass the same four strings in order, the onAction callback and the adjusted change
 * flags, then return Unit.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.restoreandrecoveries.compose.PayEarlySuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncentiveAlertCardContent implements Function2 {
    /**
     * The primary through quaternary texts are passed positionally in invoke, so swapping
     * constructor arguments swaps what each screen displays.
     */
    public final String $quaternaryText;
    public final int index;
    public final String $primaryText;
    public final String $secondaryText;
    public final String $tertiaryText;
    public final int $changed;
    public final Function0 $onAction;

    public IncentiveAlertCardContent(String primaryText, String secondaryText, String tertiaryText, String quaternaryText, Function0 onAction, int changed, int index) {
        this.index = index;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$tertiaryText = tertiaryText;
        this.$quaternaryText = quaternaryText;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.index) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of the captured $changed is set before forwarding, e.g. 4 becomes 5. changedArg
                // must be a non-null Integer, though its value is discarded.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                DdIncentivesAlertCardKt.DdIncentivesTextAlertCard(this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$quaternaryText, this.$onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                // Same cast, unboxing and flag adjustment as index 0; only the target composable
                // differs.
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                PayEarlySuccessScreenKt.PayEarlySuccessScreen(this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$quaternaryText, this.$onAction, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
