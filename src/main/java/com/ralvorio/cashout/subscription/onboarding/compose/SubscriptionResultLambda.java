/*
 * Dispatches click actions to a SubscriptionResultViewModel, with the index given at construction
 * choosing the action. Indexes 0 and 2 both close. Index 1 is the primary action. Every other
 * index records a contact support click and posts OnSecondaryCtaClicked. Events go out through
 * setSingleEventValue on the view model's mutableEvents, and each branch returns Unit.INSTANCE.
 */
package com.ralvorio.cashout.subscription.onboarding.compose;

import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel;
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultEvent;
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState;
import com.ralvorio.core.Result;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionResultLambda implements Function0 {
    public final int index;
    public final SubscriptionResultViewModel viewModel;

    public SubscriptionResultLambda(SubscriptionResultViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 1:
                {
                    // Primary CTA: confirm when the result succeeded, otherwise retry
                    SubscriptionResultViewModel viewModel = this.viewModel;
                    // The UI state holds a Result. Three cases lead to the retry path: anything
                    // that is not Result.Success, a Success with null data, or data whose
                    // isResultSuccess is false.
                    Object value = viewModel.getUiState().getValue();
                    Result.Success success;
                    if (value instanceof Result.Success) {
                        success = (Result.Success) value;
                    } else {
                        success = null;
                    }
                    SubscriptionResultUiState uiState;
                    if (success != null && (uiState = (SubscriptionResultUiState) success.getData()) != null && uiState.isResultSuccess()) {
                        // Only the confirm path tracks with true as the second argument; retry and
                        // contact support pass false.
                        viewModel.trackClick("Confirm", true);
                        SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SubscriptionResultEvent.OnPrimaryCtaClicked.INSTANCE);
                    } else {
                        viewModel.trackClick("Retry", false);
                        // Retry posts no event; it only tracks the click and asks the view model
                        // to reload the result.
                        viewModel.refreshResult();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                viewModel.onCloseClicked();
                return Unit.INSTANCE;
            default:
                {
                    SubscriptionResultViewModel viewModel = this.viewModel;
                    viewModel.trackClick("Contact support", false);
                    SingleEventKt.setSingleEventValue(viewModel.mutableEvents, SubscriptionResultEvent.OnSecondaryCtaClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
