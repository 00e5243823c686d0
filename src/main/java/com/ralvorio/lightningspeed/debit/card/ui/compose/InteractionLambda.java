/*
 * Maps a fixed variant to one interaction sent to a stored callback. Variants 0 to 3 send
 * debit-card input interactions, 4 sends the exit-survey submit, 5 and 6 both send the exit-survey
 * dismiss, and any other variant calls the callback with no argument.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionLambda implements Function0 {
    public final int variant;
    /**
     * Typed as Function so one field can hold either a one-argument or a no-argument callback. For
     * variants 0 to 6 it must be a Function1 and for all others a Function0, or the cast in invoke
     * throws ClassCastException.
     */
    public final Function callback;

    public InteractionLambda(Function function, int i) {
        this.variant = i;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.callback).invoke(E29DebitCardInputSimpleInteraction.DismissLearnMore);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.callback).invoke(E29DebitCardInputSimpleInteraction.ContinueAddDebitCard);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.callback).invoke(E29DebitCardInputSimpleInteraction.SkipForNow);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.callback).invoke(E29DebitCardInputSimpleInteraction.HelpClicked);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.callback).invoke(E29ExitSurveyInteraction.OnSubmit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.callback).invoke(E29ExitSurveyInteraction.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            // Same interaction as variant 5, so two separate UI paths both lead to a dismiss.
            case 6:
                ((Function1) this.callback).invoke(E29ExitSurveyInteraction.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            // Any variant from 7 upward lands here.
            default:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }
}
