/*
 * Adapts two composable calls to a Function2 that takes a Composer and a change mask, and the
 * constructor used decides which call runs. Selector 0 draws FeedbackScreenKt.Content from a view
 * state and three callbacks. Selector 1 draws AddFileBottomSheetKt.AddFileOption from a title,
 * subtitle, icon and click action. The fields are typed Object and cast back in invoke, so each
 * constructor must fill them with the types its branch expects.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState;
import com.ralvorio.support.zendesk.suncochat.ui.AddFileBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackComposeLambda implements Function2 {
    public final int selector;
    /**
     * first, second and last change meaning with the selector: state, submit callback and change
     * callback for 0; title, subtitle and icon for 1.
     */
    public final Object first;
    public final Object second;
    public final Function0 action;
    public final Object last;

    public FeedbackComposeLambda(FeedbackViewState state, Function2 onSubmit, Function0 onLinkClick, Function1 onChange, int changed) {
        this.selector = 0;
        this.first = state;
        this.second = onSubmit;
        this.action = onLinkClick;
        this.last = onChange;
    }

    public FeedbackComposeLambda(String title, String subtitle, ImageData icon, Function0 onClick, int changed) {
        this.selector = 1;
        this.first = title;
        this.second = subtitle;
        this.last = icon;
        this.action = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                FeedbackScreenKt.Content((FeedbackViewState) first, (Function2) second, action, (Function1) last, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any selector but 0 draws an AddFileBottomSheetItem. It passes
                // updateChangedFlags(567) where Content gets updateChangedFlags(1), so keep each
                // value with its call.
                AddFileBottomSheetKt.AddFileOption((String) first, (String) second, (ImageData) last, action, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(567));
                return Unit.INSTANCE;
        }
    }
}
