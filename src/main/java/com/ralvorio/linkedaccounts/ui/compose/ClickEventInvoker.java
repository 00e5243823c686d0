/*
 * Adapts a one-argument event handler into a no-argument callback that, when invoked, passes one
 * fixed event object to the handler and returns Unit. The integer kind, set once at construction,
 * is the only thing that decides which event goes out. It can come from six event types: linked
 * accounts clicks, marketplace promo, debug, employer boost grant, explainer and carousel button
 * actions.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent;
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent;
import com.ralvorio.maxes.debug.ui.MaxesDebugInteraction;
import com.ralvorio.maxes.employerboost.ui.EmployerBoostGrantInteraction;
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent;
import com.ralvorio.onboarding.card.shared.LinkedId;
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so a given instance always sends the same event; to emit a different
 * event, construct a new instance with another kind.
 */
public final class ClickEventInvoker implements Function0 {
    /**
     * Selector matched in invoke against 0 to 28; any other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Receives exactly one event per invoke call; whatever it returns is discarded and invoke
     * returns Unit.INSTANCE instead.
     */
    public final Function1 onEvent;

    /**
     * The handler comes first and the kind second, the reverse of the field order; a null handler
     * is stored as is and only fails with NullPointerException when invoke runs.
     */
    public ClickEventInvoker(Function1 function1, int i) {
        this.kind = i;
        this.onEvent = function1;
    }

    // Sends the fixed event selected by kind to the handler.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds are not one-to-one with events: 0 and 2 both send RefreshClick, 4, 5 and 7 send
        // CloseRequested, 12 and 13 send OnMaxBoostApprove, 26 and 28 send ViewDisclosures, and
        // 25, 27 and the default send HowItWorks, so renumbering or removing a case changes what
        // existing callers with that number emit.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(LinkedAccountsClickEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(LinkedAccountsClickEvent.BackIconClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(LinkedAccountsClickEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(MarketplacePromoInteractionEvent.DismissDisclosuresRequested.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(MarketplacePromoInteractionEvent.CloseRequested.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(MarketplacePromoInteractionEvent.CloseRequested.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(MarketplacePromoInteractionEvent.RetryRequested.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(MarketplacePromoInteractionEvent.CloseRequested.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(MaxesDebugInteraction.LaunchBoostRequestScreen.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(MaxesDebugInteraction.LaunchBoostGrantScreen.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(MaxesDebugInteraction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnCloseTapped.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnMaxBoostApprove.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnMaxBoostApprove.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnApproveAnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnDismissErrorModal.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(EmployerBoostGrantInteraction.OnFaqLearnMore.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 19 are the only ones that allocate: each call builds a new
                // OnLinkedClicked around a singleton link id, so the handler gets a distinct
                // object every time, unlike the shared INSTANCE events.
                this.onEvent.invoke(new ExplainerInteractionEvent.OnLinkedClicked(LinkedId.EarlyPayFaq.INSTANCE));
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(new ExplainerInteractionEvent.OnLinkedClicked(LinkedId.FdicDepositInsurance.INSTANCE));
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(new ExplainerInteractionEvent.OnLinkedClicked(LinkedId.TransferAuthorization.INSTANCE));
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ExplainerInteractionEvent.ViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ExplainerInteractionEvent.CtaClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ExplainerInteractionEvent.DisclaimerClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ExplainerInteractionEvent.DismissViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ExplainerInteractionEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(CarouselPageButtonAction.HowItWorks.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(CarouselPageButtonAction.ViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(CarouselPageButtonAction.HowItWorks.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(CarouselPageButtonAction.ViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            // Anything outside 0 to 28 lands here, for example kind 29 or -1 sends
            // CarouselPageButtonAction.HowItWorks, so an out-of-range kind is never reported as an
            // error.
            default:
                this.onEvent.invoke(CarouselPageButtonAction.HowItWorks.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
