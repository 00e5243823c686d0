/*
 * Renders one of four text-and-callback button composables as a Compose content function, picked
 * by a variant number. Two constructors fix the variant, as 2 and 0, and differ from each other
 * only in parameter order; the third takes the variant explicitly. Each call sets the lowest bit
 * of the stored changed value and sends it through updateChangedFlags. It then passes those flags,
 * the composer, modifier, text and callback in that order to the chosen target.
 */
package com.ralvorio.cashout.higherdailymax.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.ddupgrade.directdeposit.compose.RalvorioButtonLargeTextKt;
import com.ralvorio.fileupload.compose.PhotoGridKt;
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.OnboardingErrorContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HigherDailyMaxButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke; only the third constructor lets callers set it.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    /**
     * Captured at construction. Invoke uses this value, and the caller's changed argument is only
     * checked to be an Integer.
     */
    public final int changed;

    /**
     * Sets variant 2, so invoke calls PhotoGridKt.addMoreButton.
     */
    public HigherDailyMaxButtonContent(Modifier modifier, String text, Function0 onClick, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Sets variant 0, so invoke calls CtaButton.
     */
    public HigherDailyMaxButtonContent(String text, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Variant 1 reaches InnerRalvorioButton, and any value outside 0 to 2 reaches ErrorContent.
     */
    public HigherDailyMaxButtonContent(String text, Modifier modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = this.changed;
        // Every branch builds its flags the same way; only the target composable differs.
        switch (variant) {
            case 0: {
                // Setting bit 0 turns a stored 4 into 5 before updateChangedFlags, while a stored
                // 5 stays 5.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onClick = this.onClick;
                HigherDailyMaxMessageViewV2Kt.CtaButton(changedFlags, composer, this.modifier, this.text, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String text = this.text;
                RalvorioButtonLargeTextKt.InnerRalvorioButton(changedFlags, composer, this.modifier, text, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String text = this.text;
                Function0 onClick = this.onClick;
                PhotoGridKt.addMoreButton(changedFlags, composer, this.modifier, text, onClick);
                return Unit.INSTANCE;
            }
            // Taken for negative values and anything above 2.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                Function0 onClick = this.onClick;
                OnboardingErrorContentKt.ErrorContent(changedFlags, composer, modifier, this.text, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
