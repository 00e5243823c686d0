/*
 * Draws one string with either of two text composables, chosen by variant: 0 routes to
 * BankAccountsSectionKt.SectionText and any other value to FileVaultScreensKt.ScreenText. Both
 * calls take the flag word first, then the Composer, then the text.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;

import filevault.ui.compose.FileVaultScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableTextLambda implements Function2 {
    public final int variant;
    public final String text;
    
    public SwitchableTextLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                BankAccountsSectionKt.SectionText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, text);
                return Unit.INSTANCE;
            // Any non-zero variant selects ScreenText, including negatives and values above 1.
            default:
                FileVaultScreensKt.ScreenText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, text);
                return Unit.INSTANCE;
        }
    }
}
