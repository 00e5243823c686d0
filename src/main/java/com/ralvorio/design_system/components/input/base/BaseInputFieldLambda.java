/*
 * Holds six captured values, all but one typed as Object, and on invoke casts them to the
 * parameter types of one of three composables from different packages: renderLabel here,
 * TransactionListItem and ConfirmationDetailsMainComponent. The typed constructor builds only
 * variant 0; the Object constructor takes any variant, so its caller must supply objects whose
 * runtime types match the chosen case. Each call sends updateChangedFlags(1) regardless of the
 * changed argument.
 */
package com.ralvorio.design_system.components.input.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.TransactionListItemKt;
import com.ralvorio.kyc.compose.ConfirmationDetailsScreenKt;
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent;
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared recomposition lambda; the captured values are cast to the types of the composable chosen by {@code variant}. */
public final class BaseInputFieldLambda implements Function2 {
    public final int variant;
    /**
     * Field meanings follow the variant: $data is a StringData for 0, a String for 1 and a
     * ConfirmationDetailsScreenState otherwise.
     */
    public final Object $data;
    /**
     * Passed fifth to renderLabel but sixth to the other two composables.
     */
    public final boolean $flag;
    public final Object $properties;
    public final Object $baseState;
    public final Object $interactionSource;
    public final Object $testTags;

    /**
     * Always yields variant 0, so the arguments here already have renderLabel's types.
     */
    public BaseInputFieldLambda(StringData data, DSBaseInputField.Properties properties, DSBaseInputField.BaseState baseState, MutableInteractionSource interactionSource, boolean flag, DSBaseInputField.TestTags testTags, int changed) {
        this.variant = 0;
        this.$data = data;
        this.$properties = properties;
        this.$baseState = baseState;
        this.$interactionSource = interactionSource;
        this.$flag = flag;
        this.$testTags = testTags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BaseInputFieldKt.renderLabel((StringData) this.$data, (DSBaseInputField.Properties) this.$properties, (DSBaseInputField.BaseState) this.$baseState, (MutableInteractionSource) this.$interactionSource, this.$flag, (DSBaseInputField.TestTags) this.$testTags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For variant 1 the first three fields must be Strings and the next two Cents; a
                // StringData in $data would throw ClassCastException here.
                TransactionListItemKt.TransactionListItem((String) this.$data, (String) this.$properties, (String) this.$baseState, (Cents) this.$interactionSource, (Cents) this.$testTags, this.$flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Any variant other than 0 or 1 lands here: $data must be a
                // ConfirmationDetailsScreenState, the next three fields Function0 and $testTags a
                // ConfirmationScreenContent.
                ConfirmationDetailsScreenKt.ConfirmationDetailsMainComponent((ConfirmationDetailsScreenState) this.$data, (Function0) this.$properties, (Function0) this.$baseState, (Function0) this.$interactionSource, (ConfirmationScreenContent) this.$testTags, this.$flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order here puts testTags before flag, unlike the typed constructor; nothing is
     * checked until invoke casts.
     */
    public BaseInputFieldLambda(Object data, Object properties, Object baseState, Object interactionSource, Object testTags, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.$data = data;
        this.$properties = properties;
        this.$baseState = baseState;
        this.$interactionSource = interactionSource;
        this.$testTags = testTags;
        this.$flag = flag;
    }
}
