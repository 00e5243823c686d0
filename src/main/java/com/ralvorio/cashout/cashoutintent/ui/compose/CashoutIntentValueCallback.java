/*
 * Runs a one-argument callback with an int that was captured when the object was built. The
 * selector decides what shape the argument takes: selectors 4, 6 and 7 wrap the int in an
 * interaction event, and every other selector passes it as a boxed Integer. The callback's return
 * value is ignored, and invoke() always returns Unit.
 */
package com.ralvorio.cashout.cashoutintent.ui.compose;

import com.ralvorio.lightningspeed.debit.card.ui.compose.E29ExitSurveyInteraction;
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a captured int to a callback; the selector decides whether it is sent as is or wrapped in an event.
public final class CashoutIntentValueCallback implements Function0<Object> {
    /**
     * Selector values 0 to 3, 5 and 8 to 11 act the same as the default branch. Only 4, 6 and 7
     * change the argument's type.
     */
    public final int selector;
    public final Function1 callback;
    public final int value;

    public CashoutIntentValueCallback(Function1 callback, int value, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        int value = this.value;
        Object event;
        // The callback must accept whatever type the selector produces. A callback given selector
        // 6 receives a RatingAction, not an Integer.
        switch (this.selector) {
            case 0:
                callback.invoke(Integer.valueOf(value));
                break;
            case 1:
                callback.invoke(Integer.valueOf(value));
                break;
            case 2:
                callback.invoke(Integer.valueOf(value));
                break;
            case 3:
                callback.invoke(Integer.valueOf(value));
                break;
            case 4:
                // The value is sent as the chosen exit-survey option, so a value of 3 becomes
                // OnOptionSelected(3).
                event = new E29ExitSurveyInteraction.OnOptionSelected(value);
                callback.invoke(event);
                break;
            case 5:
                callback.invoke(Integer.valueOf(value));
                break;
            case 6:
                // The value becomes the rating with the action fixed to SUBMIT. For example, a
                // value of 4 becomes RatingAction(4, SUBMIT).
                event = new AppRatingSheetInteractionEvent.RatingAction(value, AppRatingSheetInteractionEvent.RatingAction.ActionType.SUBMIT);
                callback.invoke(event);
                break;
            case 7:
                // The value is sent as the clicked referral exit-survey option.
                event = new ReferralInteractionEvent.OnReferralExitSurveyOptionClicked(value);
                callback.invoke(event);
                break;
            case 8:
                callback.invoke(Integer.valueOf(value));
                break;
            case 9:
                callback.invoke(Integer.valueOf(value));
                break;
            case 10:
                callback.invoke(Integer.valueOf(value));
                break;
            case 11:
                callback.invoke(Integer.valueOf(value));
                break;
            default:
                // Unknown selectors, such as 12 or -1, fall through to here, so they still receive
                // the plain boxed int.
                callback.invoke(Integer.valueOf(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
