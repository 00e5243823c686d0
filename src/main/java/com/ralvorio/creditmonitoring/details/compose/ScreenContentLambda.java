/*
 * Restart lambda shared by four section composables that take the same inputs: two strings, a list
 * and a callback. invoke casts the first argument to Composer and recomputes the changed flags
 * from the stored value. It then calls CreditAlertsCard for variant 0, ManualAccountSection for 1,
 * PaperCheckSection for 2 and SecondLevelSurveySection for any other value. Every branch passes
 * the flags and composer first, then primaryText, secondaryText, items and callback in that order.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.linkedaccounts.ui.compose.ManualAccountScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.PaperCheckScreenKt;
import com.ralvorio.onboarding.survey.seconLevel.compose.OnboardingSurveySecondLevelScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several screens; the variant selects which composable is called.
public final class ScreenContentLambda implements Function2 {
    /**
     * Changed bits captured from the original call; each branch uses this stored value, not the
     * Integer handed to invoke.
     */
    public final int changed;
    public final String primaryText;
    public final String secondaryText;
    public final List items;
    public final Function1 callback;
    /**
     * Chooses the composable in invoke; any value other than 0, 1 or 2, negative values included,
     * falls through to SecondLevelSurveySection.
     */
    public final int variant;

    public ScreenContentLambda(String primaryText, String secondaryText, List items, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.items = items;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the first constructor but takes its arguments in another order. The
     * overloads differ at positions two to four (String, List, Function1 against List, Function1,
     * String), so a call site must match one of these orders or it will not compile.
     */
    public ScreenContentLambda(String primaryText, List items, Function1 callback, String secondaryText, int changed, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.items = items;
        this.callback = callback;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CreditScoreDetailsViewKt.CreditAlertsCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.primaryText, this.secondaryText, this.items, this.callback);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same flag rewrite as variant 0: the stored changed value with its lowest bit
                // set, run through updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String primaryText = this.primaryText;
                List items = this.items;
                Function1 callback = this.callback;
                ManualAccountScreenKt.ManualAccountSection(changedFlags, composer2, primaryText, this.secondaryText, items, callback);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String primaryText2 = this.primaryText;
                List items2 = this.items;
                Function1 callback2 = this.callback;
                PaperCheckScreenKt.PaperCheckSection(changedFlags2, composer3, primaryText2, this.secondaryText, items2, callback2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The cast still throws ClassCastException if the second argument is not an
                // Integer, and getClass throws NullPointerException if it is null, matching the
                // checks intValue gives in the other branches.
                OnboardingSurveySecondLevelScreenKt.SecondLevelSurveySection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer4, this.primaryText, this.secondaryText, this.items, this.callback);
                return Unit.INSTANCE;
        }
    }
}
