/*
 * Runs one of four small composables that each take a color value and one object, chosen by
 * variant. Variants 0, 1 and 2 call three different TintedActionButton functions with a Function0
 * callback, and any other value calls CardRadioIcon with a Modifier. callbackOrModifier is typed
 * Object, so its real type must match the variant. The flags value plays different roles: it is
 * the changed mask for the buttons but a separate final argument for CardRadioIcon.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.CardRadioIconKt;
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostLearnMoreScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final long color;
    public final Object callbackOrModifier;
    public final int flags;

    /**
     * Fixes the variant to 0, the TintedActionButton in CondensedConfirmationDetailsScreenKt.
     */
    public ScreenContentLambda(long j, Function0 function0, int i) {
        this.variant = 0;
        this.color = j;
        this.callbackOrModifier = function0;
        this.flags = i;
    }

    /**
     * Takes the variant as the last int, so it can build variants 1 and 2, and also 0, with a
     * Function0 callback.
     */
    public ScreenContentLambda(Function0 function0, long j, int i, int i2) {
        this.variant = i2;
        this.callbackOrModifier = function0;
        this.color = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The button functions take the changed mask first and the Composer third, unlike
                // the other classes here. flags | 1 goes in that first slot, so flags 4 gives
                // updateChangedFlags(5).
                CondensedConfirmationDetailsScreenKt.TintedActionButton(
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.color, composer,
                        (Function0) this.callbackOrModifier);
                return Unit.INSTANCE;
            case 1:
                int G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long j = this.color;
                EmployerBoostLearnMoreScreenKt.TintedActionButton(G, j, composer, (Function0) this.callbackOrModifier);
                return Unit.INSTANCE;
            case 2:
                int G2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long j2 = this.color;
                ReferralScreenKt.TintedActionButton(G2, j2, composer, (Function0) this.callbackOrModifier);
                return Unit.INSTANCE;
            default:
                // CardRadioIcon gets a changed mask built from the constant 1 and receives flags
                // unchanged as its final argument.
                CardRadioIconKt.CardRadioIcon(this.color, (Modifier) this.callbackOrModifier, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 3. The Modifier goes into callbackOrModifier, and the last int, not
     * the third, becomes flags, which CardRadioIcon receives as its final argument.
     */
    public ScreenContentLambda(long j, Modifier modifier, int i, int i2) {
        this.variant = 3;
        this.color = j;
        this.callbackOrModifier = modifier;
        this.flags = i2;
    }
}
