/*
 * Lets one class rerun one of three composables from stored arguments: the no-tip-defaults button
 * for variant 0, the last-four SSN screen for variant 1, or the full SSN screen for any other
 * variant. Two shared fields change type with the variant. invoke casts them back, so each
 * constructor must fill them with the types its variant expects.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.kyc.compose.SSNLast4ScreenKt;
import com.ralvorio.kyc.compose.SSNScreenKt;
import com.ralvorio.kyc.compose.content.SsnLast4ScreenContent;
import com.ralvorio.kyc.compose.content.SsnScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SsnScreenLambda implements Function2 {
    public final int variant;
    // Button text for variant 0, secondary action otherwise.
    public final Object textOrSecondaryAction;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onAction;
    // Modifier for variant 0, screen content otherwise.
    public final Object modifierOrContent;

    /**
     * This constructor always sets variant 0, so its String and Modifier are the values that the
     * button branch casts back.
     */
    public SsnScreenLambda(String text, boolean isEnabled, boolean isLoading, Function0 onAction, Modifier modifier, int changed) {
        this.variant = 0;
        this.textOrSecondaryAction = text;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.modifierOrContent = modifier;
    }

    /**
     * This constructor needs a non-zero variant. With 0, invoke would cast the Function0 to String
     * and throw. The content must be SsnLast4ScreenContent for variant 1 and SsnScreenContent for
     * any other variant, or the cast in invoke fails.
     */
    public SsnScreenLambda(boolean isEnabled, Function0 onAction, Function0 secondaryAction, boolean isLoading, Object content, int changed, int variant) {
        this.variant = variant;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.textOrSecondaryAction = secondaryAction;
        this.isLoading = isLoading;
        this.modifierOrContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The flags are always derived from the constant 1, not from any stored value, so
                // every branch passes the same flags for a given run.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.modifierOrContent;
                NoTipDefaultsViewV2Kt.NoTipDefaultsV2Button((String) this.textOrSecondaryAction, this.isEnabled, this.isLoading, this.onAction, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SsnLast4ScreenContent last4Content = (SsnLast4ScreenContent) this.modifierOrContent;
                // The stored secondary action fills the third parameter, after the primary
                // onAction, for both SSN screens.
                SSNLast4ScreenKt.SSNLast4Screen(this.isEnabled, this.onAction, (Function0) this.textOrSecondaryAction, this.isLoading, last4Content, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SsnScreenContent ssnContent = (SsnScreenContent) this.modifierOrContent;
                SSNScreenKt.SSNScreen(this.isEnabled, this.onAction, (Function0) this.textOrSecondaryAction, this.isLoading, ssnContent, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
