/*
 * Maps a fixed variant number to one interaction event and hands it to a captured Function1
 * handler, so each click site can use a no-argument callback. Variants 0-3 send onboarding
 * disclosure events, 4-14 manual payment screen events, 15-19 manual payment flow auto-pay events,
 * and 20 onward card settings events. The handler takes any Object, so nothing checks that a
 * variant's event belongs to the screen whose handler was captured; every call returns Unit.
 */
package com.ralvorio.card.screens.howitworks.compose;

import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowInteractionEvent;
import com.ralvorio.card.screens.manualpayment.ManualPaymentInteractionEvent;
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardOnboardingDisclosuresEventHandler implements Function0 {
    /**
     * Selector from 0 up; values above 28 and any negative value fall to the default branch and
     * send ContactSupportClicked, so 29 and -1 behave the same.
     */
    public final int variant;
    /**
     * Receives the event object; its return value is discarded.
     */
    public final Function1 onEvent;

    public CardOnboardingDisclosuresEventHandler(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 function1 = this.onEvent;
        // The handler is read once before the switch and invoked exactly once per call, with an
        // event chosen by the variant alone.
        switch (variant) {
            case 0:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFDICClicked);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFeesInfoClicked);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFAQClicked);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnAgreementClicked);
                return Unit.INSTANCE;
            case 4:
                // Variants 4 and 5 build a new toggle event carrying false on every call, unlike
                // the shared singleton events in the other branches.
                function1.invoke(new ManualPaymentInteractionEvent.PaymentAmountBottomSheetToggled(false));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(new ManualPaymentInteractionEvent.SelectAccountBottomSheetToggled(false));
                return Unit.INSTANCE;
            case 6:
                function1.invoke(ManualPaymentInteractionEvent.PaymentAmountConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(ManualPaymentInteractionEvent.PaymentAmountChangeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(ManualPaymentInteractionEvent.BankAlertDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(ManualPaymentInteractionEvent.BankAlertPrimaryButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(ManualPaymentInteractionEvent.BankAlertSecondaryButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(ManualPaymentInteractionEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(ManualPaymentInteractionEvent.SubmitPaymentCtaClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(ManualPaymentInteractionEvent.EditPaymentAmountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(ManualPaymentInteractionEvent.EditPaymentAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Variants 15-19 use the flow-level event type, a separate hierarchy from the
                // ManualPaymentInteractionEvent used in cases 4-14.
                function1.invoke(ManualPaymentFlowInteractionEvent.OnAutopayLearnMoreButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(ManualPaymentFlowInteractionEvent.OnAutopayGoBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(ManualPaymentFlowInteractionEvent.OnAutopayTermsPressed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(ManualPaymentFlowInteractionEvent.OnAutopayPrimaryButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(ManualPaymentFlowInteractionEvent.OnAutopaySecondaryButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Cases 20, 21 and 22 send the same BackPressed event, so a handler cannot tell
                // which of these variants fired.
                function1.invoke(CardSettingsInteractionEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(CardSettingsInteractionEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(CardSettingsInteractionEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Variants 23-27 send one distinct card settings event each.
                function1.invoke(CardSettingsInteractionEvent.ViewCardDetailsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(CardSettingsInteractionEvent.ManageAutoPayClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(CardSettingsInteractionEvent.MakeAPaymentClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(CardSettingsInteractionEvent.AtmPinSetUpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(CardSettingsInteractionEvent.ReplaceCardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Variant 28 repeats variant 25's MakeAPaymentClicked; renumbering must keep both
                // mapped to it if callers rely on either number.
                function1.invoke(CardSettingsInteractionEvent.MakeAPaymentClicked.INSTANCE);
                return Unit.INSTANCE;
            // Catches 29 and every value not listed above.
            default:
                function1.invoke(CardSettingsInteractionEvent.ContactSupportClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
