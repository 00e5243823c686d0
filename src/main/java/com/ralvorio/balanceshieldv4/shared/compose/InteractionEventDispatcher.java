/*
 * Turns a numeric id into one fixed interaction event and hands that event to a stored callback.
 * This lets a single no-argument function class serve as the handler for many controls across the
 * exit modal, autopay, card activation, card upgrade and card onboarding disclosure screens.
 * Callers build an instance with the callback and an id. Each later invoke sends the same event
 * again and returns Unit. Ids 0 to 28 each map to their own case, and every other value falls to
 * the default.
 */
package com.ralvorio.balanceshieldv4.shared.compose;

import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent;
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayInteractionEvent;
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellInteractionEvent;
import com.ralvorio.card.screens.cardactivation.compose.interactions.CardActivationMaxFailureInteraction;
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverInteractionEvent;
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt;
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropInteractionEvent;
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverInteractionEvent;
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverScreenKt;
import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosuresInteractionEvent;
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction;
import com.ralvorio.design_system.components.input.base.DSBaseInputControl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionEventDispatcher implements Function0 {
    /**
     * Receives the chosen event; it must be non-null because invoke calls it unconditionally.
     */
    public final Function1 onEvent;
    // Selects which interaction event this instance dispatches.
    public final int lambdaId;

    /**
     * Nothing is validated here: an id outside 0 to 28 is accepted and later yields the default
     * event.
     */
    public InteractionEventDispatcher(Function1 function1, int i) {
        this.lambdaId = i;
        this.onEvent = function1;
    }

    /**
     * Reads lambdaId on every call, so one instance always emits the same event. For example, an
     * instance built with id 3 emits ManageAutopayInteractionEvent.OnPrimaryButtonPressed each
     * time.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unit is returned whichever branch runs, giving callers the Function0 result of a call
        // made only for its side effect.
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onEvent;
        switch (this.lambdaId) {
            // Id 0 sends the exit modal's KeepEditing event.
            case 0:
                function1.invoke(ExitModalInteractionEvent.KeepEditing.INSTANCE);
                break;
            // Ids 1 to 4 send manage-autopay events, in this order: back, legal agreement, primary
            // button and FAQs.
            case 1:
                function1.invoke(ManageAutopayInteractionEvent.OnBackPressed.INSTANCE);
                break;
            case 2:
                function1.invoke(ManageAutopayInteractionEvent.OnLegalAgreementPressed.INSTANCE);
                break;
            case 3:
                function1.invoke(ManageAutopayInteractionEvent.OnPrimaryButtonPressed.INSTANCE);
                break;
            case 4:
                function1.invoke(ManageAutopayInteractionEvent.OnAutopayFaqsPressed.INSTANCE);
                break;
            // Ids 5 to 10 send autopay-upsell events; for example, id 6 sends
            // OnPrimaryButtonPressed.
            case 5:
                function1.invoke(AutopayUpsellInteractionEvent.OnLegalLinkPressed.INSTANCE);
                break;
            case 6:
                function1.invoke(AutopayUpsellInteractionEvent.OnPrimaryButtonPressed.INSTANCE);
                break;
            case 7:
                function1.invoke(AutopayUpsellInteractionEvent.OnSecondaryButtonPressed.INSTANCE);
                break;
            case 8:
                function1.invoke(AutopayUpsellInteractionEvent.OnHowItWorksPressed.INSTANCE);
                break;
            case 9:
                function1.invoke(AutopayUpsellInteractionEvent.OnHowItWorksPressed.INSTANCE);
                break;
            case 10:
                function1.invoke(AutopayUpsellInteractionEvent.OnCloseButtonPressed.INSTANCE);
                break;
            // Id 11 sends the card input activation back event, and ids 12 and 13 send the
            // max-failure support and dismiss events.
            case 11:
                function1.invoke(RalvoRioCardInputActivationInteraction.OnBackPressed.INSTANCE);
                break;
            case 12:
                function1.invoke(CardActivationMaxFailureInteraction.ContactSupportPressed.INSTANCE);
                break;
            case 13:
                function1.invoke(CardActivationMaxFailureInteraction.DismissPressed.INSTANCE);
                break;
            // Ids 14 and 15 send the card activation takeover's primary-button and dismiss events.
            case 14:
                int i = CardActivationTakeoverScreenKt.Zero;
                function1.invoke(CardActivationTakeoverInteractionEvent.PrimaryButtonPressed.INSTANCE);
                break;
            case 15:
                function1.invoke(CardActivationTakeoverInteractionEvent.DismissPressed.INSTANCE);
                break;
            // Ids 16 to 20 send card-upgrade value-prop events, in this order: get started, how it
            // works, disclosures, close and support.
            case 16:
                function1.invoke(CardUpgradeValuePropInteractionEvent.OnGetStartedClicked.INSTANCE);
                break;
            case 17:
                function1.invoke(CardUpgradeValuePropInteractionEvent.OnHowItWorksClicked.INSTANCE);
                break;
            case 18:
                function1.invoke(CardUpgradeValuePropInteractionEvent.OnViewDisclosuresClicked.INSTANCE);
                break;
            case 19:
                function1.invoke(CardUpgradeValuePropInteractionEvent.OnClosedClicked.INSTANCE);
                break;
            case 20:
                function1.invoke(CardUpgradeValuePropInteractionEvent.OnSupportClicked.INSTANCE);
                break;
            // Ids 21 and 22 send the evolve-consent takeover's link and continue events.
            case 21:
                float compactWidthThreshold = RalvoRioCardEvolveConsentTakeoverScreenKt.compactWidthThreshold;
                function1.invoke(RalvoRioCardEvolveConsentTakeoverInteractionEvent.ConsentTakeoverLinkPressed.INSTANCE);
                break;
            case 22:
                float compactWidthThreshold2 = RalvoRioCardEvolveConsentTakeoverScreenKt.compactWidthThreshold;
                function1.invoke(RalvoRioCardEvolveConsentTakeoverInteractionEvent.ContinuePressed.INSTANCE);
                break;
            // Id 23 sends a DSBaseInputControl.SelectedStatus.Selected object rather than a screen
            // interaction event, so the callback receives a design-system status value.
            case 23:
                float compactWidthThreshold3 = RalvoRioCardEvolveConsentTakeoverScreenKt.compactWidthThreshold;
                function1.invoke(DSBaseInputControl.SelectedStatus.Selected.INSTANCE);
                break;
            case 24:
                // Ids 24 to 28 pass CardOnboardingDisclosuresInteractionEvent members directly
                // instead of through an INSTANCE field.
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnCardFeesFAQClicked);
                break;
            case 25:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnCloseClicked);
                break;
            case 26:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFDICClicked);
                break;
            case 27:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFeesInfoClicked);
                break;
            case 28:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnFAQClicked);
                break;
            // Any id not matched above, such as 29 or -1, sends OnAgreementClicked rather than
            // throwing.
            default:
                function1.invoke(CardOnboardingDisclosuresInteractionEvent.OnAgreementClicked);
                break;
        }
        return unit;
    }
}
