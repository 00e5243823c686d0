/*
 * Captures one image, title and description as a two-argument composable lambda and, on invoke,
 * draws them with one of three row composables chosen by kind. Kind 0 uses the manual account
 * BankFeatureItem, 1 the paper check featureItem, and any other value the direct deposit explainer
 * IconTextRow.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final ImageData imageData;
    public final String title;
    public final String description;

    /**
     * The three content values are stored as given and forwarded in the same image, title,
     * description order to whichever row composable kind selects.
     */
    public ScreenContentLambda(ImageData imageData, String title, String description, int changed, int kind) {
        this.kind = kind;
        this.imageData = imageData;
        this.title = title;
        this.description = description;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The first argument must be a Compose Composer and the second an Integer; any other type
        // throws ClassCastException here, before any row is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(9), so the caller's second argument never
                // reaches the row.
                int manualFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ManualAccountScreenKt.BankFeatureItem(this.imageData, this.title, this.description, composer, manualFlags);
                return Unit.INSTANCE;
            case 1:
                int paperCheckFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                PaperCheckScreenKt.featureItem(this.imageData, this.title, this.description, composer, paperCheckFlags);
                return Unit.INSTANCE;
            default:
                int explainerFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                RalvoRioCardDirectDepositExplainerScreenKt.IconTextRow(this.imageData, this.title, this.description, composer, explainerFlags);
                return Unit.INSTANCE;
        }
    }
}
