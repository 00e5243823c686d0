/*
 * Binds one debit card issue type to a click handler so that a row can call it with no arguments.
 * The stored issue type is passed unchanged to onIssueTypeClick. Variant 0 reads the E28 fade
 * tween spec first, and every other variant calls straight through. Each call returns Unit.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.animation.core.TweenSpec;

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebitCardIssueTypeAction implements Function0 {
    public final int variant;
    public final Function1 onIssueTypeClick;
    /**
     * Fixed for the action's life, so a row whose issue type changes needs a new action.
     */
    public final PostDebitCardResponseModel.DebitCardIssueTypeModel issueType;

    public DebitCardIssueTypeAction(Function1 onIssueTypeClick, PostDebitCardResponseModel.DebitCardIssueTypeModel issueType, int variant) {
        this.variant = variant;
        this.onIssueTypeClick = onIssueTypeClick;
        this.issueType = issueType;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PostDebitCardResponseModel.DebitCardIssueTypeModel issueType = this.issueType;
        Function1 onIssueTypeClick = this.onIssueTypeClick;
        switch (variant) {
            case 0:
                {
                    TweenSpec animationSpec = E28DebitCardInputScreenKt.getFadeTweenSpec();
                    // No null check is made, so a null handler throws a NullPointerException at
                    // click time rather than at construction.
                    onIssueTypeClick.invoke(issueType);
                    return unit;
                }
            default:
                {
                    onIssueTypeClick.invoke(issueType);
                    return unit;
                }
        }
    }
}
