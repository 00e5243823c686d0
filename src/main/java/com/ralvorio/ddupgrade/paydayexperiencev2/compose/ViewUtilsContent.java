/*
 * Defers a text-style call on a captured PayDayExperienceV2ViewUtils object until invoked with a
 * Composer and an Integer. caseIndex 0 calls boldText, 1 calls heading, and any other value calls
 * largeHeading. Each call gets the same text, ColorDataRaw, Modifier and two stored flag values.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ColorDataRaw;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewUtilsContent implements Function2 {
    public final int caseIndex;
    /**
     * The object that receives each of the three calls, supplied by the constructor.
     */
    public final PayDayExperienceV2ViewUtils this$0;
    public final String $text;
    public final ColorDataRaw this$1;
    public final Modifier $modifier;
    public final int $updatedChanged$0;
    public final int $updatedChanged$1;

    /**
     * updatedDefault is kept as $updatedChanged$1 and passed unchanged as the last argument, while
     * invoke ORs updatedChanged with 1.
     */
    public ViewUtilsContent(PayDayExperienceV2ViewUtils utils, String text, ColorDataRaw color, Modifier modifier, int updatedChanged, int updatedDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$0 = utils;
        this.$text = text;
        this.this$1 = color;
        this.$modifier = modifier;
        this.$updatedChanged$0 = updatedChanged;
        this.$updatedChanged$1 = updatedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                // Each branch casts composerArg and checks changedArg on its own, so a wrong argument
                // type throws whichever case runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PayDayExperienceV2ViewUtils payDayExperienceV2ViewUtils = PayDayExperienceV2ViewUtils.INSTANCE;
                // With updatedChanged 4, the value handed to updateChangedFlags is 5. With 5 it
                // stays 5.
                this.this$0.boldText(this.$text, this.this$1, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updatedChanged$0 | 1), this.$updatedChanged$1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PayDayExperienceV2ViewUtils payDayExperienceV2ViewUtils2 = PayDayExperienceV2ViewUtils.INSTANCE;
                this.this$0.heading(this.$text, this.this$1, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$updatedChanged$0 | 1), this.$updatedChanged$1);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 or 1, such as 2 or -1, reaches largeHeading.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PayDayExperienceV2ViewUtils payDayExperienceV2ViewUtils3 = PayDayExperienceV2ViewUtils.INSTANCE;
                this.this$0.largeHeading(this.$text, this.this$1, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$updatedChanged$0 | 1), this.$updatedChanged$1);
                return Unit.INSTANCE;
        }
    }
}
