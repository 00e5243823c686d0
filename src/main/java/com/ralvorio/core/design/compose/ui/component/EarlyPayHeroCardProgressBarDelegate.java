/*
 * Recomposition lambda that calls ProgressBarWithIcon again with the modifier, enabled flag, int,
 * width and active flag stored at construction, in constructor order. The composer comes from
 * Compose; the Integer it passes is only null-checked via getClass.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayHeroCardProgressBarDelegate implements Function2 {
    public final Modifier $additionalModifier;
    public final float $availableWidth;
    public final int $changed;
    public final int $gapSize;
    public final boolean $isActive;
    public final boolean $isEnabled;

    public EarlyPayHeroCardProgressBarDelegate(Modifier modifier, boolean isEnabled, int changed, float availableWidth, boolean isActive, int gapSize) {
        this.$additionalModifier = modifier;
        this.$isEnabled = isEnabled;
        this.$changed = changed;
        this.$availableWidth = availableWidth;
        this.$isActive = isActive;
        this.$gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from gapSize, not changed, with the lowest bit set: gapSize 2 goes in as 3
        // and gapSize 0 as 1; changed instead fills the third ordinary argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$gapSize | 1);
        float width = this.$availableWidth;
        boolean active = this.$isActive;
        EarlyPayHeroCardProgressBarViewKt.ProgressBarWithIcon(this.$additionalModifier, this.$isEnabled, this.$changed, width, active, composer, flags);
        return Unit.INSTANCE;
    }
}
