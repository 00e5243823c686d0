package com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for onboarding tiles. Index 0 renders finishSetupTile and any other index
 * renders readyCompactTile, each with the same title, button text, both actions and modifier.
 */
public final class OnboardingProgressTileContent implements Function2 {
    public final String $title;
    public final int index;
    public final String $buttonText;
    public final Function0 $primaryAction;
    public final Function0 $onDismissClick;
    public final Modifier $modifier;
    public final int $$changed;

    public OnboardingProgressTileContent(String title, String buttonText, Function0 primaryAction, Function0 onDismissClick, Modifier modifier, int changed, int index) {
        this.index = index;
        this.$title = title;
        this.$buttonText = buttonText;
        this.$primaryAction = primaryAction;
        this.$onDismissClick = onDismissClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.index) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of $$changed is set before forwarding, e.g. 2 becomes 3. changedArg is unboxed
                // and its value dropped, so a null or non-Integer throws.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RalvoRioCardOnboardingProgressFinishSetupTileKtKt.finishSetupTile(this.$title, this.$buttonText, this.$primaryAction, this.$onDismissClick, this.$modifier, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RalvoRioCardOnboardingProgressReadyCompactTileKtKt.readyCompactTile(this.$title, this.$buttonText, this.$primaryAction, this.$onDismissClick, this.$modifier, composer, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
