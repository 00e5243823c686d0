/*
 * Restart lambda that draws a title with a list of items. Variant 0 renders it through LabelList
 * on this screen; any other variant uses DisclaimerText from the cash-out link onboarding screen.
 * Both receive the same stored title and list.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final String title;
    public final List items;

    /**
     * The changed argument is not stored. Invoke uses updateChangedFlags(1) no matter what was
     * passed in.
     */
    public ScreenContentLambda(String title, int changed, int variant, List items) {
        this.variant = variant;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // The changedObject cast below only checks that an Integer was passed; its value is not
        // used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (variant) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                E29DebitCardInputScreenKt.LabelList(this.title, this.items, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MeetCashOutLinkOnboardingScreenKt.DisclaimerText(this.title, this.items, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
