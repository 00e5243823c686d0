/*
 * Requests the next page of cashback earnings when invoked. It looks up the fragment's view model
 * and starts a coroutine that calls fetchNextPage with the page taken from the captured earnings
 * state.
 */
package com.ralvorio.cashbackrewards.earnings;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EarningsNextPageAction implements Function0 {
    public final CashbackEarningsFragment fragment;
    /**
     * The requested page comes from this object, captured at construction, rather than being
     * looked up again from the fragment.
     */
    public final CashbackRewardsUiState.Earnings earnings;

    public EarningsNextPageAction(CashbackEarningsFragment fragment, CashbackRewardsUiState.Earnings earnings) {
        this.fragment = fragment;
        this.earnings = earnings;
    }

    @Override
    public final Object invoke() {
        CashbackEarningsFragment.Companion companion = CashbackEarningsFragment.Companion;
        // The view model is fetched from the fragment at invoke time, not when the action is
        // built.
        CashbackEarningsViewModel viewModel = this.fragment.getViewModel();
        CashbackRewardsUiState.Earnings earnings = this.earnings;
        // Launches the next-page fetch in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.fetchNextPage(earnings.getNextPage(), continuation));
        // This returns right after launching; the fetch runs later and is cancelled along with the
        // view model's scope.
        return Unit.INSTANCE;
    }
}
