/*
 * Turns a one-argument event callback into a no-argument Kotlin function, so a handler that takes
 * no parameters can still report a specific interaction event. The integer passed at construction
 * picks the event. One class covers carousel, cash-out disclosures, explainer, V2 explainer, HTML
 * disclosures, cash-out link, direct-deposit linking and notification primer events. Each invoke
 * call hands exactly one event to the stored callback and returns Unit.INSTANCE, which is how a
 * Unit-returning Kotlin lambda completes when written in Java. Both fields are final, so an
 * instance sends the same kind of event every time it runs.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel;

import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresInteractionEvent;
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent;
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction;
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent;
import com.ralvorio.onboarding.card.shared.v2.HtmlDisclosuresSheetInteractionEvent;
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingInteractionEvent;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteInteractionEvent;
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositInteractionEvent;
import com.ralvorio.onboarding.multiproduct.productselector.ui.OnboardingNotificationPermissionPrimerViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function0 {
    /**
     * Selects the event sent by invoke. Values 0 to 28 each have their own case, and any other
     * value, including 29 and every negative number, reaches the default skip-for-now action.
     */
    private final int eventIndex;
    /**
     * Receives every event. It is called once per invoke, and its return value is discarded.
     */
    private final Function1 onEvent;

    /**
     * The callback comes first and the index second, the reverse of the field order. Nothing is
     * checked here: an out-of-range index leads to the default event, and a null callback fails
     * with NullPointerException only when invoke runs.
     */
    public EventDispatchLambda(Function1 function, int eventIndex) {
        this.eventIndex = eventIndex;
        this.onEvent = function;
    }

    // Passes a fixed interaction event, chosen by eventIndex, to the callback.
    @Override
    public final Object invoke() {
        // Every case returns on its own, so there is no fall-through between cases. A new case
        // needs an unused index and must return Unit.INSTANCE like the others.
        switch (this.eventIndex) {
            // Indexes 0 and 1 both send the carousel view-disclosures event, so a caller sees no
            // difference between them.
            case 0:
                {
                    CarouselPageButtonAction.ViewDisclosures event = CarouselPageButtonAction.ViewDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CarouselPageButtonAction.ViewDisclosures event = CarouselPageButtonAction.ViewDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 2 to 6 send cash-out disclosures events: close, maxes, user agreement and
            // lightning-speed fee table. Index 6 repeats the user agreement event, so 4 and 6
            // behave alike.
            case 2:
                {
                    CashOutDisclosuresInteractionEvent.OnCloseClicked event = CashOutDisclosuresInteractionEvent.OnCloseClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CashOutDisclosuresInteractionEvent.OnCashOutMaxesClicked event = CashOutDisclosuresInteractionEvent.OnCashOutMaxesClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked event = CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CashOutDisclosuresInteractionEvent.OnLightningSpeedFeeTableClicked event = CashOutDisclosuresInteractionEvent.OnLightningSpeedFeeTableClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked event = CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 7 to 11 send events from the first explainer event type: disclaimer, call to
            // action, view disclosures, dismiss disclosures and back.
            case 7:
                {
                    ExplainerInteractionEvent.DisclaimerClicked event = ExplainerInteractionEvent.DisclaimerClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ExplainerInteractionEvent.CtaClicked event = ExplainerInteractionEvent.CtaClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ExplainerInteractionEvent.ViewDisclosures event = ExplainerInteractionEvent.ViewDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ExplainerInteractionEvent.DismissViewDisclosures event = ExplainerInteractionEvent.DismissViewDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ExplainerInteractionEvent.BackClicked event = ExplainerInteractionEvent.BackClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 12 to 14 use the V2 explainer events, which cover only call to action, back
            // and disclaimer. No V2 index here views or dismisses disclosures.
            case 12:
                {
                    ExplainerV2InteractionEvent.CtaClicked event = ExplainerV2InteractionEvent.CtaClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ExplainerV2InteractionEvent.BackClicked event = ExplainerV2InteractionEvent.BackClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ExplainerV2InteractionEvent.DisclaimerClicked event = ExplainerV2InteractionEvent.DisclaimerClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 15 and 16 both send the same HTML disclosures dismiss event.
            case 15:
                {
                    HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures event = HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures event = HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 17 to 19 send back, close and continue for the cash-out link onboarding
            // events. Index 20 sends the migration-complete done event.
            case 17:
                {
                    MeetCashOutLinkOnboardingInteractionEvent.BackClicked event = MeetCashOutLinkOnboardingInteractionEvent.BackClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    MeetCashOutLinkOnboardingInteractionEvent.CloseClicked event = MeetCashOutLinkOnboardingInteractionEvent.CloseClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    MeetCashOutLinkOnboardingInteractionEvent.ContinueClicked event = MeetCashOutLinkOnboardingInteractionEvent.ContinueClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    CashOutLinkMigrationCompleteInteractionEvent.DoneClicked event = CashOutLinkMigrationCompleteInteractionEvent.DoneClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 21 to 27 all send direct-deposit linking events.
            case 21:
                {
                    LinkDirectDepositInteractionEvent.ContinueClicked event = LinkDirectDepositInteractionEvent.ContinueClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Unlike every other case, this one creates a new LinkClicked event on each
                    // invoke, always carrying the ElectronicCommunicationConsent link, so
                    // successive calls pass separate objects.
                    LinkDirectDepositInteractionEvent.LinkClicked clicked = new LinkDirectDepositInteractionEvent.LinkClicked(LinkDirectDepositInteractionEvent.Link.ElectronicCommunicationConsent);
                    this.onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LinkDirectDepositInteractionEvent.ViewDisclosuresClicked event = LinkDirectDepositInteractionEvent.ViewDisclosuresClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Indexes 24 and 25 both send the error-modal dismissed event, just as 26 and 27 below
            // both send dismiss-disclosures.
            case 24:
                {
                    LinkDirectDepositInteractionEvent.ErrorModalDismissed event = LinkDirectDepositInteractionEvent.ErrorModalDismissed.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    LinkDirectDepositInteractionEvent.ErrorModalDismissed event = LinkDirectDepositInteractionEvent.ErrorModalDismissed.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    LinkDirectDepositInteractionEvent.DismissDisclosuresClicked event = LinkDirectDepositInteractionEvent.DismissDisclosuresClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    LinkDirectDepositInteractionEvent.DismissDisclosuresClicked event = LinkDirectDepositInteractionEvent.DismissDisclosuresClicked.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Index 28 sends the stay-updated action of the notification permission primer events.
            case 28:
                {
                    OnboardingNotificationPermissionPrimerViewAction.OnClickStayUpdated event = OnboardingNotificationPermissionPrimerViewAction.OnClickStayUpdated.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
            // Any index without its own case, such as 29, 30 or -1, sends the skip-for-now action.
            // A mistyped index therefore produces this event silently rather than an error.
            default:
                {
                    OnboardingNotificationPermissionPrimerViewAction.OnClickSkipForNow event = OnboardingNotificationPermissionPrimerViewAction.OnClickSkipForNow.a;
                    this.onEvent.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
