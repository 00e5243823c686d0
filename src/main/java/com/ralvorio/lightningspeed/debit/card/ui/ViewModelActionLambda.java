/*
 * One Function0 class stands in for five view-model callbacks, chosen by actionType. Case 0 logs
 * the Learn More click and updates screenState. Cases 1 to 3 read the card form from the current
 * state: whether it is complete, the number field's text, and the error message. Any other value
 * posts an OpenUrl event with the URL from urlConfig.
 */
package com.ralvorio.lightningspeed.debit.card.ui;

import kotlin.TuplesKt;

import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int actionType;
    public final E29OnboardingDebitCardViewModel viewModel;

    /**
     * Note the parameter order: model first, then the action index.
     */
    public ViewModelActionLambda(E29OnboardingDebitCardViewModel model, int i) {
        this.actionType = i;
        viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                E29OnboardingDebitCardViewModel model = viewModel;
                // The click is tracked once, before the retry loop, so a retry never records it
                // twice.
                TrackingManagerExtensionsKt.trackClick(model.trackingManager, "Learn More", "Debit Card Input", MapsKt.mapOf(new Pair("screenContext", "signup")));
                // This is a compare-and-set loop. It reads the state, builds an updated copy, and
                // tries again if another writer changed the state in between, so no concurrent
                // update is overwritten.
                while (true) {
                    MutableStateFlow stateFlow = model.screenState;
                    Object value = stateFlow.getValue();
                    // In the copy$default mask 247, binary 11110111, only bit 3 is clear. So only
                    // the fourth argument, true, replaces a field; the null, false and other
                    // placeholder values are ignored, and those fields keep their current values.
                    if (stateFlow.compareAndSet(value, E29OnboardingDebitCardInputScreenState.copy$default((E29OnboardingDebitCardInputScreenState) value, null, null, false, true, null, null, false, 247))) {
                        // Runs only after the swap succeeds, so the sheet's screen view is logged
                        // once per click.
                        TrackingManagerExtensionsKt.trackScreenView(model.trackingManager, "Debit Card Input - Learn More Sheet", MapsKt.mapOf(TuplesKt.to("screenContext", "signup")), 4);
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                // Reads one snapshot of the state; the result is returned boxed as a Boolean.
                return ((E29OnboardingDebitCardInputScreenState) viewModel.screenState.getValue()).cardForm.isComplete();
            case 2:
                return ((E29OnboardingDebitCardInputScreenState) viewModel.screenState.getValue()).cardForm.getNumberInput().textField.text;
            case 3:
                return ((E29OnboardingDebitCardInputScreenState) viewModel.screenState.getValue()).cardForm.getErrorMessage();
            default:
                E29OnboardingDebitCardViewModel model2 = viewModel;
                // Handles every actionType outside 0 to 3. The event is set through the
                // single-event helper, so observers can react to it once.
                SingleEventKt.setSingleEventValue(model2.events, new E29OnboardingDebitCardEvent.OpenUrl(model2.urlConfig.getUrl()));
                return Unit.INSTANCE;
        }
    }
}
