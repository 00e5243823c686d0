/*
 * One Kotlin no-argument callback class shared by many screens: view card details, cashback offer
 * details and earnings, account info, transfer speed selection, cashout upsell, payroll cashout
 * value prop, higher daily max takeover, nest tip dial and no-tip defaults. Each instance pairs a
 * mode number with a Function1 receiver. invoke maps the mode to one fixed value, passes it to
 * that receiver and returns Unit. Because the receiver is a raw Function1, nothing here ties a
 * mode to the event type the receiver expects, so the code that builds an instance must pair them
 * itself.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose;

import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsInteractionEvent;
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction;
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsInteractionEvent;
import com.ralvorio.cashout.account.AccountInfoType;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedInteractionEvent;
import com.ralvorio.cashout.cashoutupsell.data.CashoutUpsellEvent;
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropInteractionEvent;
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2InteractionEvent;
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2ScreenKt;
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent;
import com.ralvorio.cashout.nesttipdial.ui.compose.NestTipDialViewsKt;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2InteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCardDetailsEventLambda implements Function0 {
    /**
     * Modes 0 to 28 pick the listed values; every other value, including negatives, sends the
     * no-tip-defaults BackIconTapped event.
     */
    public final int mode;
    /**
     * Called exactly once per invoke with the chosen value; whatever it returns is discarded.
     */
    public final Function1 callback;

    public ViewCardDetailsEventLambda(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        // Modes are grouped by screen: 0-5 view card details, 6-10 cashback offer details, 11-13
        // cashback earnings, 14-15 account info, 16-17 transfer speed, 18-20 upsell, 21-24 payroll
        // value prop, 25 takeover, 26-28 tip dial.
        switch (mode) {
            case 0:
                function1.invoke(ViewCardDetailsInteractionEvent.DailySpendLimitSheetDismissed.INSTANCE);
                return unit;
            case 1:
                function1.invoke(ViewCardDetailsInteractionEvent.AtmCashSheetDismissed.INSTANCE);
                return unit;
            case 2:
                function1.invoke(ViewCardDetailsInteractionEvent.BackPressed.INSTANCE);
                return unit;
            case 3:
                function1.invoke(ViewCardDetailsInteractionEvent.HelpPressed.INSTANCE);
                return unit;
            case 4:
                function1.invoke(ViewCardDetailsInteractionEvent.DailySpendLimitPressed.INSTANCE);
                return unit;
            case 5:
                function1.invoke(ViewCardDetailsInteractionEvent.AtmCashPressed.INSTANCE);
                return unit;
            // Modes 6 and 7 send the same ClaimModalDismissed event, so editing one case leaves
            // the other unchanged.
            case 6:
                function1.invoke(CashbackOfferDetailsInteraction.ClaimModalDismissed.INSTANCE);
                return unit;
            case 7:
                function1.invoke(CashbackOfferDetailsInteraction.ClaimModalDismissed.INSTANCE);
                return unit;
            case 8:
                function1.invoke(CashbackOfferDetailsInteraction.ClosePageRequested.INSTANCE);
                return unit;
            case 9:
                function1.invoke(CashbackOfferDetailsInteraction.UnclaimClicked.INSTANCE);
                return unit;
            case 10:
                // A new GetDirectionsClicked is built on every call with false as its only
                // argument, unlike the shared singleton events sent by the other cases.
                function1.invoke(new CashbackOfferDetailsInteraction.GetDirectionsClicked(false));
                return unit;
            case 11:
                // Modes 11 and 12 both send ClosePageRequested for the earnings screen.
                function1.invoke(CashbackEarningsInteractionEvent.ClosePageRequested.INSTANCE);
                return unit;
            case 12:
                function1.invoke(CashbackEarningsInteractionEvent.ClosePageRequested.INSTANCE);
                return unit;
            case 13:
                function1.invoke(CashbackEarningsInteractionEvent.ContinueSavingClicked.INSTANCE);
                return unit;
            case 14:
                // Modes 14 and 15 pass AccountInfoType enum constants rather than interaction
                // events, so their receiver must accept AccountInfoType.
                function1.invoke(AccountInfoType.RoutingNumber);
                return unit;
            case 15:
                function1.invoke(AccountInfoType.AccountNumber);
                return unit;
            case 16:
                // The transfer speed and upsell events are read from an instance field rather than
                // from INSTANCE as in the other cases.
                function1.invoke(SelectTransferSpeedInteractionEvent.CloseClicked.instance);
                return unit;
            case 17:
                function1.invoke(SelectTransferSpeedInteractionEvent.CtaClicked.instance);
                return unit;
            case 18:
                function1.invoke(CashoutUpsellEvent.PrimaryButtonClicked.instance);
                return unit;
            case 19:
                function1.invoke(CashoutUpsellEvent.SecondaryButtonClicked.instance);
                return unit;
            case 20:
                function1.invoke(CashoutUpsellEvent.CloseButtonClicked.instance);
                return unit;
            case 21:
                function1.invoke(PayrollCashOutValuePropInteractionEvent.CloseClicked.INSTANCE);
                return unit;
            case 22:
                function1.invoke(PayrollCashOutValuePropInteractionEvent.ContinueClicked.INSTANCE);
                return unit;
            case 23:
                function1.invoke(PayrollCashOutValuePropInteractionEvent.ViewDisclosuresClicked.INSTANCE);
                return unit;
            case 24:
                function1.invoke(PayrollCashOutValuePropInteractionEvent.DismissViewDisclosuresClicked.INSTANCE);
                return unit;
            case 25:
                // Reading the field makes sure the screen file class is initialized
                int screenConstant = HigherDailyMaxTakeoverV2ScreenKt.screenConstant;
                // The field read above runs before the event is sent, so the screen file class is
                // initialized before the receiver sees the event.
                function1.invoke(HigherDailyMaxTakeoverV2InteractionEvent.PrimaryButtonPressed.INSTANCE);
                return unit;
            case 26:
                // Reading the field makes sure the views file class is initialized
                float dialDimension = NestTipDialViewsKt.dialDimension;
                function1.invoke(NestTipDialInteractionEvent.CtaClicked.INSTANCE);
                return unit;
            case 27:
                function1.invoke(NestTipDialInteractionEvent.BackClicked.INSTANCE);
                return unit;
            case 28:
                function1.invoke(NestTipDialInteractionEvent.CloseClicked.INSTANCE);
                return unit;
            // Because default catches every unmatched mode, a wrong mode number sends this back
            // event instead of failing.
            default:
                function1.invoke(NoTipDefaultsV2InteractionEvent.BackIconTapped.INSTANCE);
                return unit;
        }
    }
}
