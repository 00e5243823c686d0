/*
 * Recomposition lambda shared by four text composables that all take changed flags, composer, text
 * and an enabled flag; kind, fixed at construction, picks which one invoke runs again with the
 * stored text and flag. Every branch rebuilds the flags from the stored changed value with its
 * lowest bit set, so a changed of 4 reaches updateChangedFlags as 5.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCardKt;
import com.ralvorio.restoreandrecoveries.compose.CheckboxListItemKt;
import com.ralvorio.ui.fragments.compose.FullScreenLoadingComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambdaDispatcher implements Function2 {
    /**
     * Flags received when the lambda was created; never altered, so each re-run starts from the
     * same value.
     */
    public final int $changed;
    public final boolean $enabledInteraction;
    public final int kind;
    public final String $text;

    public ComponentLambdaDispatcher(int changed, int kind, boolean enabledInteraction, String text) {
        this.kind = kind;
        this.$text = text;
        this.$enabledInteraction = enabledInteraction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        // Kinds 0, 1 and 2 select their own targets; any other value, such as 3 or -1, reaches
        // showFullScreenLoading.
        switch (i) {
            case 0:
                // The unboxed value is dropped; unboxing only makes a null Integer throw before
                // the composable runs.
                num.intValue();
                EarlyPayHeroCardProgressBarViewKt.ProgressLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$text, this.$enabledInteraction);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                RalvoRioPayrollCardKt.UppercaseCaption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$text, this.$enabledInteraction);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                CheckboxListItemKt.CaptionText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$text, this.$enabledInteraction);
                return Unit.INSTANCE;
            default:
                num.getClass();
                FullScreenLoadingComponentKt.showFullScreenLoading(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$text, this.$enabledInteraction);
                return Unit.INSTANCE;
        }
    }
}
