/*
 * Draws one of three text composables as a Compose content function, chosen by variant: 0 calls
 * Description, 1 calls MessageText, and any other value calls PrimerText. Text, enabled flag and
 * modifier are fixed at construction and passed in that order, followed by the composer and the
 * changed flags. The caller's changed argument is only checked to be an Integer.
 */
package com.ralvorio.cashout.higherdailymax.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HigherDailyMaxMessageContent implements Function2 {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;

    public HigherDailyMaxMessageContent(String text, boolean enabled, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The fields are read once before the switch, so every branch passes the same three
        // values.
        String text = this.text;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                HigherDailyMaxMessageViewV2Kt.Description(text, enabled, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                EarlyPayIncentivesV2TakeoverScreenKt.MessageText(text, enabled, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one passes 385 to updateChangedFlags instead of
                // 1.
                OnboardingNotificationPermissionPrimerFullScreenDialogKt.PrimerText(text, enabled, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
