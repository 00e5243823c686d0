/*
 * Compose restart lambda that calls one of two progress composables again with the arguments it
 * captured. classId is fixed by whichever constructor ran, and it picks the target. Several fields
 * hold different types depending on classId, so each constructor must match the casts in invoke.
 * With classId 0, modifier holds an Integer and onClick holds a Modifier.
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.compose.ui.component.EarlyPayHeroCardProgressBarViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCardProgressContent implements Function2 {
    public final int classId;
    public final float progress;
    public final Object modifier;
    public final int firstValue;
    public final Object onClick;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    /**
     * Used for the progress bar (classId 1). Here thirdValue becomes the changed mask, and
     * fourthValue is passed through untouched as the final argument.
     */
    public HeroCardProgressContent(float f, Modifier modifier, int i, Function1 function1, int i2, int i3, int i4) {
        this.classId = 1;
        this.progress = f;
        this.modifier = modifier;
        this.firstValue = i;
        this.onClick = function1;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = i4;
    }

    /**
     * Used for the live-pay content layout (classId 0). Here fourthValue is the changed mask.
     */
    public HeroCardProgressContent(int i, int i2, int i3, Integer num, float f, Modifier pVar, int i4) {
        this.classId = 0;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.modifier = num;
        this.progress = f;
        this.onClick = pVar;
        this.fourthValue = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets bit 0 of the mask before updateChangedFlags; for example, a stored
                // mask of 6 is passed on as updateChangedFlags(7). The second invoke argument is
                // ignored.
                LivePayInterceptScreenKt.ContentLayout(this.firstValue, this.secondValue, this.thirdValue, (Integer) this.modifier, this.progress, (Modifier) this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.fourthValue | 1));
                return Unit.INSTANCE;
            default:
                EarlyPayHeroCardProgressBarViewKt.ProgressBarNoIcon(this.progress, (Modifier) this.modifier, this.firstValue, (Function1) this.onClick, this.secondValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.thirdValue | 1), this.fourthValue);
                return Unit.INSTANCE;
        }
    }
}
