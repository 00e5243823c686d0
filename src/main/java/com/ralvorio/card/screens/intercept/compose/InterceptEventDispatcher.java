/*
 * Click callback that wraps the captured scenario in a new interaction event and passes it to
 * onEvent. classId picks the event type: 0, 2 and 4 send DismissPressed, while 1, 3, 5 and any
 * other value send PrimaryButtonPressed.
 */
package com.ralvorio.card.screens.intercept.compose;

import com.ralvorio.routing.IntentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterceptEventDispatcher implements Function0 {
    public final int classId;
    public final Function1 onEvent;
    public final IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario;

    /**
     * The int argument is stored as classId. For example, 4 yields a dismiss event, and 7 reaches
     * the default branch and yields a primary-button event.
     */
    public InterceptEventDispatcher(Function1 function1, IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario, int i) {
        this.classId = i;
        this.onEvent = function1;
        this.scenario = scenario;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A new event object is built on every invoke, so repeated clicks each deliver a
                // separate instance carrying the same scenario.
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.DismissPressed(this.scenario));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed(this.scenario));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.DismissPressed(this.scenario));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed(this.scenario));
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.DismissPressed(this.scenario));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new RalvoRioCardInterceptInteractionEvent.PrimaryButtonPressed(this.scenario));
                return Unit.INSTANCE;
        }
    }
}
