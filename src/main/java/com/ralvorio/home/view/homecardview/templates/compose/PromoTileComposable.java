/*
 * Replays one of three composables that share a parameter list of three strings and two callbacks,
 * chosen by variant. Variant 0 calls BashPromoTile, 1 calls HomeScreenTysInfoModal, and any other
 * value calls feedbackSuccessScreen. invoke casts its arguments to Composer and Number, passes the
 * stored values to each in the same order, and returns Unit.INSTANCE.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.referrals.incentivized.tracking.ui.compose.HomeScreenTysInfoModalKt;
import com.ralvorio.support.zendesk.feedbackv2.compose.FeedbackSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoTileComposable implements Function2 {
    public final int variant;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * For example, a stored 4 becomes 5 once bit 0 is set in invoke.
     */
    public final int changed;

    public PromoTileComposable(String firstText, String secondText, String thirdText, Function0 firstCallback, Function0 secondCallback, int changed, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch assigns unit before break, so the single return after the switch always has
        // a value.
        Unit unit;
        // A composerArg that is not a Composer, or a changedArg that is not a Number, throws
        // ClassCastException inside whichever branch runs.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set on the stored changed value before it goes to updateChangedFlags.
                // Every branch does the same.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Strings and callbacks go in constructor order; swapping firstCallback and
                // secondCallback would change which parameter each callback fills.
                BashPromoTileViewsKt.BashPromoTile(this.firstText, this.secondText, this.thirdText, this.firstCallback, this.secondCallback, composer, changedFlags);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenTysInfoModalKt.HomeScreenTysInfoModal(this.firstText, this.secondText, this.thirdText, this.firstCallback, this.secondCallback, composer, changedFlags);
                unit = Unit.INSTANCE;
                break;
            }
            // Any variant other than 0 and 1, negatives included, renders the feedback success
            // screen.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackSuccessScreenKt.feedbackSuccessScreen(this.firstText, this.secondText, this.thirdText, this.firstCallback, this.secondCallback, composer, changedFlags);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
