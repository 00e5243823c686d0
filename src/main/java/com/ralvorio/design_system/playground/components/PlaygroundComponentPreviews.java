/*
 * Dispatches by classId to one of twelve playground composables, acting as a (Composer, Integer)
 * lambda of the shape Compose uses for composable content. Each case passes on the received
 * Composer with flags from updateChangedFlags(1). It then returns Unit, whatever the composable
 * returns.
 */
package com.ralvorio.design_system.playground.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaygroundComponentPreviews implements Function2 {
    // Selects which of the merged actions invoke() performs.
    public final int classId;

    /**
     * Only the second argument is stored, as classId. The first is not kept.
     */
    public PlaygroundComponentPreviews(int i, int i2) {
        classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or a cast throws
        // ClassCastException. A null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 10 each call one named playground composable. Any other classId, negative
        // ones included, calls PlaygroundVerificationInputField.
        switch (classId) {
            case 0:
                // The flags come first and the composer second in every call. Each case recomputes
                // updateChangedFlags(1) rather than sharing one value.
                PlaygroundActionTagKt.PlaygroundActionTag(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 1:
                PlaygroundButtonGroupKt.PlaygroundButtonGroup(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 2:
                PlaygroundButtonKt.PlaygroundButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 3:
                PlaygroundClickableKt.PlaygroundClickable(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 4:
                PlaygroundCreditCardFieldKt.PlaygroundCreditCardField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 5:
                PlaygroundCreditCardFieldV2Kt.PlaygroundCreditCardFieldV2(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 6:
                PlaygroundIconButtonKt.PlaygroundIconButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 7:
                PlaygroundModalKt.PlaygroundModal(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 8:
                PlaygroundSuperRadioGroupKt.PlaygroundSuperRadioGroup(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 9:
                PlaygroundTextFieldKt.PlaygroundTextField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            case 10:
                PlaygroundTileFlowKt.PlaygroundTileFlow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            default:
                PlaygroundVerificationInputFieldKt.PlaygroundVerificationInputField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
