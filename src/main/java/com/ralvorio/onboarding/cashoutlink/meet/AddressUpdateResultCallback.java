/*
 * Reacts to an activity result for MeetCashOutLinkOnboardingFragment. When the result's field b is
 * -1, it marks the fragment's view model as waiting on an address update, publishes a new view
 * state and starts a follow-up coroutine in that view model. Any other value leaves everything
 * untouched.
 */
package com.ralvorio.onboarding.cashoutlink.meet;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddressUpdateResultCallback implements androidx.activity.result.b {
    public final MeetCashOutLinkOnboardingFragment fragment;

    public AddressUpdateResultCallback(MeetCashOutLinkOnboardingFragment meetCashOutLinkOnboardingFragment) {
        this.fragment = meetCashOutLinkOnboardingFragment;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        MeetCashOutLinkOnboardingFragment.Companion companion = MeetCashOutLinkOnboardingFragment.Companion;
        // -1 is Activity.RESULT_OK
        if (result.b == -1) {
            MeetCashOutLinkOnboardingViewModel viewModel = (MeetCashOutLinkOnboardingViewModel) this.fragment.viewModel$delegate.getValue();
            // Both flags are written before the state update and the launch below, so the launched
            // coroutine sees the new values.
            viewModel.addressUpdatePending = true;
            viewModel.loadingObserved = false;
            MutableStateFlow g0 = viewModel._viewStateFlow;
            // This is a read, copy and compareAndSet loop. If another writer replaced the value
            // between getValue and compareAndSet, the copy is rebuilt from the newer state, so no
            // concurrent update is overwritten.
            while (true) {
                Object value = g0.getValue();
                if (g0.compareAndSet(value, MeetCashOutLinkOnboardingViewState.copy$default((MeetCashOutLinkOnboardingViewState) value, true, null, null, null, null, false, null, null, 2046))) {
                    break;
                }
            }
            // The coroutine runs in viewModelScope, so it is cancelled if the view model is
            // cleared before the work finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeetCashOutLinkOnboardingViewModel$onAddressUpdateCompleted$2(viewModel, null));
        }
    }
}
