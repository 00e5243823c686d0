/*
 * Forwards a user action on the live-pay explainer to its view model. Each instance pairs a
 * LivePayExplainerFragment with an actionId. When invoked, it gets the fragment's view model
 * through viewModel$delegate at that moment, passes it the ExplainerInteractionEvent singleton
 * that the id selects, and returns Unit.
 */
package com.ralvorio.onboarding.card.livepay;

import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LivePayExplainerActionLambda implements Function0 {
    // Selects which interaction event this instance sends.
    public final int actionId;

    public final LivePayExplainerFragment fragment;

    public LivePayExplainerActionLambda(LivePayExplainerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 2 send DismissViewDisclosures, AgreementLsFeesClicked and
        // AgreementCashOutClicked. Any other value, such as 3 or -1, falls to default and sends
        // AgreementMaxesClicked.
        switch (this.actionId) {
            case 0:
                ((LivePayExplainerViewModel) fragment.viewModel$delegate.getValue()).onInteractionEvent(ExplainerInteractionEvent.DismissViewDisclosures.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((LivePayExplainerViewModel) fragment.viewModel$delegate.getValue()).onInteractionEvent(ExplainerInteractionEvent.AgreementLsFeesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((LivePayExplainerViewModel) fragment.viewModel$delegate.getValue()).onInteractionEvent(ExplainerInteractionEvent.AgreementCashOutClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((LivePayExplainerViewModel) fragment.viewModel$delegate.getValue()).onInteractionEvent(ExplainerInteractionEvent.AgreementMaxesClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
