/*
 * Compose content lambda whose kind selects one of four composables to redraw with the captured
 * boolean and the supplied Composer. Kind 0 draws the auto-transfer loading overlay, 1 the cashout
 * upsell animated background, 2 the max reveal animated title icon, and any other value the
 * notification permission primer content.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.cashoutupsell.compose.CashoutUpsellScreenKt;
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreenComponentsKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchContent implements Function2 {
    public final int kind;
    public final boolean value;

    public ScreenSwitchContent(boolean value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Any kind outside 0 to 2, including negatives, falls to default and renders the primer.
        switch (this.kind) {
            case 0:
                BashV4AutoTransferSettingsViewsKt.loadingOverlay(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CashoutUpsellScreenKt.AnimatedBackground(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // This branch alone passes updateChangedFlags(7) instead of 1 as the change mask
                // for AnimatedTitleIcon.
                MaxRevealScreenComponentsKt.AnimatedTitleIcon(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                OnboardingNotificationPermissionPrimerFullScreenDialogKt.PrimerContent(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
