/*
 * Compose callback of the form (Composer, Int) -> Unit that draws one row from a title, icon and
 * modifier captured at construction. kind 0 calls the value-prop BenefitRow, any other value the
 * onboarding ContentItem, and both get the same arguments.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashOutValuePropScreenLambda implements Function2 {
    // Selects which composable this shared lambda calls.
    public final int kind;
    public final StringData title;
    public final ImageData icon;
    public final Modifier modifier;
    /**
     * Caller's change bitmask, kept so every invoke derives its flags from it rather than from the
     * int Compose passes in.
     */
    public final int changed;

    public CashOutValuePropScreenLambda(
            StringData title, ImageData icon,
            Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0: {
                // The lowest bit is set before updateChangedFlags, so a captured changed of 6 goes
                // in as 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CashOutValuePropScreenKt.BenefitRow(this.title, this.icon, this.modifier, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any kind other than 0 lands here, so 1 and -1 both render ContentItem.
                MeetCashOutLinkOnboardingScreenKt.ContentItem(this.title, this.icon, this.modifier, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
