/*
 * Turns a zero-argument callback into one call to a one-argument handler, with num choosing a
 * fixed payload: a card settings event, an autopay bottom sheet event, a terms and conditions
 * interaction event, or, for the highest codes, a bare CardTerms constant. Each case sends exactly
 * one value and returns Unit, and because num and eventHandler are final, one instance sends the
 * same payload on every invoke. Several codes share a payload, and any code outside 0 to 28 falls
 * to the default branch.
 */
package com.ralvorio.card.screens.settings.views.compose;

import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent;
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent;
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent;
import com.ralvorio.card.screens.termsandconditions.state.CardTerms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardTermsEventDispatcher implements Function0 {
    // Selects which event is sent to the handler.
    public final int num;
    /**
     * Receives payloads of unrelated types through the untyped Function1, so it has to accept
     * whatever each case sends; cases 25 and up pass CardTerms constants that are not wrapped in
     * any event.
     */
    public final Function1 eventHandler;
    /**
     * The code is fixed at construction; for example a dispatcher built with num 12 sends
     * OnTermsButtonPressed wrapping CardTerms.CardHolderAgreement every time it is invoked.
     */
    public CardTermsEventDispatcher(Function1 eventHandler, int num) {
        this.num = num;
        this.eventHandler = eventHandler;
    }
    @Override
    public final Object invoke() {
        // Codes 0 and 1 cover the replace-card dismissal, 2 to 5 the autopay bottom sheet, 6 to 24
        // the terms and conditions screen, and 25 upward bare CardTerms values.
        switch (num) {
            // Codes 0 and 1 send the same ReplaceCardDismissed singleton; changing one without the
            // other makes the two call sites behave differently.
            case 0:
                CardSettingsInteractionEvent.ReplaceCardDismissed replaceCardDismissed = CardSettingsInteractionEvent.ReplaceCardDismissed.INSTANCE;
                eventHandler.invoke(replaceCardDismissed);
                return Unit.INSTANCE;
            case 1:
                CardSettingsInteractionEvent.ReplaceCardDismissed replaceCardDismissed2 = CardSettingsInteractionEvent.ReplaceCardDismissed.INSTANCE;
                eventHandler.invoke(replaceCardDismissed2);
                return Unit.INSTANCE;
            // Codes 2 and 3 both report the autopay bottom sheet as dismissed.
            case 2:
                AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed onBottomSheetDismissed = AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed.INSTANCE;
                eventHandler.invoke(onBottomSheetDismissed);
                return Unit.INSTANCE;
            case 3:
                AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed onBottomSheetDismissed2 = AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed.INSTANCE;
                eventHandler.invoke(onBottomSheetDismissed2);
                return Unit.INSTANCE;
            // Codes 4 and 5 separate the bottom sheet's primary button from its secondary button.
            case 4:
                AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed onBottomSheetPrimaryButtonPressed = AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed.INSTANCE;
                eventHandler.invoke(onBottomSheetPrimaryButtonPressed);
                return Unit.INSTANCE;
            case 5:
                AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed onBottomSheetSecondaryButtonPressed = AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed.INSTANCE;
                eventHandler.invoke(onBottomSheetSecondaryButtonPressed);
                return Unit.INSTANCE;
            // OnScrolledToBottom is sent by both 6 and 23, so the two cases must stay in step if
            // the event changes.
            case 6:
                CardTermsAndConditionsInteractionEvent.OnScrolledToBottom onScrolledToBottom = CardTermsAndConditionsInteractionEvent.OnScrolledToBottom.INSTANCE;
                eventHandler.invoke(onScrolledToBottom);
                return Unit.INSTANCE;
            // Codes 7 and 8 both send OnSeeHowItWorksTextPressed, while 9 sends the separate
            // OnHowPaymentWorksPressed event.
            case 7:
                CardTermsAndConditionsInteractionEvent.OnSeeHowItWorksTextPressed onSeeHowItWorksTextPressed = CardTermsAndConditionsInteractionEvent.OnSeeHowItWorksTextPressed.INSTANCE;
                eventHandler.invoke(onSeeHowItWorksTextPressed);
                return Unit.INSTANCE;
            case 8:
                CardTermsAndConditionsInteractionEvent.OnSeeHowItWorksTextPressed onSeeHowItWorksTextPressed2 = CardTermsAndConditionsInteractionEvent.OnSeeHowItWorksTextPressed.INSTANCE;
                eventHandler.invoke(onSeeHowItWorksTextPressed2);
                return Unit.INSTANCE;
            case 9:
                CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed onHowPaymentWorksPressed = CardTermsAndConditionsInteractionEvent.OnHowPaymentWorksPressed.INSTANCE;
                eventHandler.invoke(onHowPaymentWorksPressed);
                return Unit.INSTANCE;
            // Codes 10 to 15 each build a new OnTermsButtonPressed around a different CardTerms
            // constant. Unlike the singleton cases, the handler gets a distinct object on every
            // invoke, so comparing two sends by reference never matches.
            case 10:
                CardTerms cardTerms = CardTerms.ConsumerProtectionBureau;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms);
                eventHandler.invoke(onTermsButtonPressed);
                return Unit.INSTANCE;
            case 11:
                CardTerms cardTerms2 = CardTerms.EvolveBankElectronicCommunicationConsent;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed2 = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms2);
                eventHandler.invoke(onTermsButtonPressed2);
                return Unit.INSTANCE;
            case 12:
                CardTerms cardTerms3 = CardTerms.CardHolderAgreement;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed3 = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms3);
                eventHandler.invoke(onTermsButtonPressed3);
                return Unit.INSTANCE;
            case 13:
                CardTerms cardTerms4 = CardTerms.ElectronicFunds;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed4 = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms4);
                eventHandler.invoke(onTermsButtonPressed4);
                return Unit.INSTANCE;
            case 14:
                CardTerms cardTerms5 = CardTerms.AutopayTerms;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed5 = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms5);
                eventHandler.invoke(onTermsButtonPressed5);
                return Unit.INSTANCE;
            case 15:
                CardTerms cardTerms6 = CardTerms.EvolvePolicy;
                CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed onTermsButtonPressed6 = new CardTermsAndConditionsInteractionEvent.OnTermsButtonPressed(cardTerms6);
                eventHandler.invoke(onTermsButtonPressed6);
                return Unit.INSTANCE;
            // Code 16 only reports the checkbox press. Code 17 sends the sticky primary button
            // event, which code 24 repeats.
            case 16:
                CardTermsAndConditionsInteractionEvent.OnCheckboxPressed onCheckboxPressed = CardTermsAndConditionsInteractionEvent.OnCheckboxPressed.INSTANCE;
                eventHandler.invoke(onCheckboxPressed);
                return Unit.INSTANCE;
            case 17:
                CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed onStickyPrimaryButtonPressed = CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed.INSTANCE;
                eventHandler.invoke(onStickyPrimaryButtonPressed);
                return Unit.INSTANCE;
            // Codes 18 and 19 both send OnCloseButtonPressed.
            case 18:
                CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed onCloseButtonPressed = CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed.INSTANCE;
                eventHandler.invoke(onCloseButtonPressed);
                return Unit.INSTANCE;
            case 19:
                CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed onCloseButtonPressed2 = CardTermsAndConditionsInteractionEvent.OnCloseButtonPressed.INSTANCE;
                eventHandler.invoke(onCloseButtonPressed2);
                return Unit.INSTANCE;
            // The missing-details modal uses codes 20 and 22 for dismissal and 21 for its primary
            // button.
            case 20:
                CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed onMissingDetailsModalDismissed = CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed.INSTANCE;
                eventHandler.invoke(onMissingDetailsModalDismissed);
                return Unit.INSTANCE;
            case 21:
                CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalPrimaryButtonPressed onMissingDetailsModalPrimaryButtonPressed = CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalPrimaryButtonPressed.INSTANCE;
                eventHandler.invoke(onMissingDetailsModalPrimaryButtonPressed);
                return Unit.INSTANCE;
            case 22:
                CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed onMissingDetailsModalDismissed2 = CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed.INSTANCE;
                eventHandler.invoke(onMissingDetailsModalDismissed2);
                return Unit.INSTANCE;
            case 23:
                CardTermsAndConditionsInteractionEvent.OnScrolledToBottom onScrolledToBottom2 = CardTermsAndConditionsInteractionEvent.OnScrolledToBottom.INSTANCE;
                eventHandler.invoke(onScrolledToBottom2);
                return Unit.INSTANCE;
            case 24:
                CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed onStickyPrimaryButtonPressed2 = CardTermsAndConditionsInteractionEvent.OnStickyPrimaryButtonPressed.INSTANCE;
                eventHandler.invoke(onStickyPrimaryButtonPressed2);
                return Unit.INSTANCE;
            // From 25 on, the handler receives the CardTerms constant itself instead of an event,
            // so it must handle CardTerms values as well as events. Codes 25 to 28 and the default
            // match the terms of cases 11 to 15 in order, and no bare value matches case 10.
            case 25:
                CardTerms cardTerms7 = CardTerms.EvolveBankElectronicCommunicationConsent;
                eventHandler.invoke(cardTerms7);
                return Unit.INSTANCE;
            case 26:
                CardTerms cardTerms8 = CardTerms.CardHolderAgreement;
                eventHandler.invoke(cardTerms8);
                return Unit.INSTANCE;
            case 27:
                CardTerms cardTerms9 = CardTerms.ElectronicFunds;
                eventHandler.invoke(cardTerms9);
                return Unit.INSTANCE;
            case 28:
                CardTerms cardTerms10 = CardTerms.AutopayTerms;
                eventHandler.invoke(cardTerms10);
                return Unit.INSTANCE;
            // Every code above 28, and any negative code, lands here and sends the last terms
            // constant, so an unexpected num produces this payload rather than an exception.
            default:
                CardTerms cardTerms11 = CardTerms.EvolvePolicy;
                eventHandler.invoke(cardTerms11);
                return Unit.INSTANCE;
        }
    }
}
