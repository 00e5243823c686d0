/*
 * Re-invokes, chosen by num, either CardSettingsScreenKt.CardSecurity or the cash-out link
 * onboarding content, passing the stored isEnabled flag and two callbacks to both in the same
 * order. Changed flags are always rebuilt from the constant 1, and the changedBits constructor
 * argument is not retained.
 */
package com.ralvorio.card.screens.settings.views.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardSettingsToggleComposable implements Function2 {
    // Selects which composable is re-invoked.
    public final int num;
    public final boolean isEnabled;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    /**
     * The order isEnabled, then firstCallback, then secondCallback matches both target
     * composables, which receive them positionally.
     */
    public CardSettingsToggleComposable(boolean isEnabled, Function0 firstCallback, Function0 secondCallback, int changedBits, int num) {
        this.num = num;
        this.isEnabled = isEnabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 0 selects CardSecurity; every other value selects MeetCashOutLinkOnboardingContent.
        switch (num) {
            case 0: {
                Function0 firstCallback = this.firstCallback;
                Function0 secondCallback = this.secondCallback;
                CardSettingsScreenKt.CardSecurity(isEnabled, firstCallback, secondCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 firstCallback = this.firstCallback;
                Function0 secondCallback = this.secondCallback;
                MeetCashOutLinkOnboardingScreenKt.MeetCashOutLinkOnboardingContent(isEnabled, firstCallback, secondCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
