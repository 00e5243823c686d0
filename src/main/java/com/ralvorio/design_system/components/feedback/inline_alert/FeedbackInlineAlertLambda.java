package com.ralvorio.design_system.components.feedback.inline_alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for the inline alert; {@code variant} selects which composable is called. */
public final class FeedbackInlineAlertLambda implements Function2 {
    /**
     * 0 calls renderAdvanced. Any other value calls renderBasic, both with the same captured
     * arguments.
     */
    public final int variant;
    public final Modifier $modifier;
    public final DSFeedbackInlineAlert.Properties $properties;
    public final DSButtonGroup.Properties $buttonGroupProperties;
    public final Function0 $onAction;

    /**
     * changed is not stored. invoke always passes updateChangedFlags(1), whatever value was given
     * here.
     */
    public FeedbackInlineAlertLambda(Modifier modifier, DSFeedbackInlineAlert.Properties properties, DSButtonGroup.Properties buttonGroupProperties, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$properties = properties;
        this.$buttonGroupProperties = buttonGroupProperties;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts
                // throw. The Integer's value is ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackInlineAlertKt.renderAdvanced(this.$modifier, this.$properties, this.$buttonGroupProperties, this.$onAction, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackInlineAlertKt.renderBasic(this.$modifier, this.$properties, this.$buttonGroupProperties, this.$onAction, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
