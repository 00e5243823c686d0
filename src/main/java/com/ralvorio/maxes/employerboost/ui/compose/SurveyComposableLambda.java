/*
 * Stores the arguments of one of two content composables so that a Compose restart can call it
 * again. The constructor used fixes the variant, and invoke casts the Composer and dispatches on
 * that variant. The two constructors fill the same fields in different orders. The meaning of
 * extra, number, secondNumber and flags differs between the variants.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyComposableLambda implements Function2 {
    public final int variant;
    public final int number;
    public final int secondNumber;
    public final String text;
    public final Object extra;
    public final Function0 callback;
    public final Function1 valueCallback;
    public final int flags;

    /**
     * Sets variant 0, where extra holds a String and flags is the changed mask.
     */
    public SurveyComposableLambda(int number, int secondNumber, String text, String extra, Function0 callback, Function1 valueCallback, int flags) {
        this.variant = 0;
        this.number = number;
        this.secondNumber = secondNumber;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
        this.valueCallback = valueCallback;
        this.flags = flags;
    }

    /**
     * Sets variant 1, where extra holds a Function1 and secondNumber is the changed mask. Here
     * flags is passed through as a separate trailing argument.
     */
    public SurveyComposableLambda(Function0 callback, Function1 valueCallback, Function1 extra, String text, int number, int secondNumber, int flags) {
        this.variant = 1;
        this.callback = callback;
        this.valueCallback = valueCallback;
        this.extra = extra;
        this.text = text;
        this.number = number;
        this.secondNumber = secondNumber;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EmployerBoostLearnMoreScreenKt.LearnMoreScreenContent(number, secondNumber, text, (String) this.extra, callback, valueCallback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // For example, secondNumber = 4 gives 4 | 1 = 5 before updateChangedFlags, while
                // number is passed unchanged as an ordinary int argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                NpsFeedBackSurveyScreenKt.NpsFeedBackSurveyContent(this.callback, this.valueCallback, (Function1) this.extra, text, number, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
