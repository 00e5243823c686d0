/*
 * Runs one of two primer-screen actions when invoked as a Kotlin Function0, chosen by actionId.
 * Both actions finish the hosting activity if there is one, then log an element interaction
 * against the tracker's current screen. Action 0 logs "Skip". Every other id logs "Go To Settings"
 * and also updates the request view state, turning the primer flag off and the settings-launch
 * flag on.
 */
package com.ralvorio.maxes.employerboost.ui;

import android.app.Activity;

import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmployerBoostPrimerActionHandler implements Function0 {
    public final int actionId;
    public final EmployerBoostPermissionPrimerFragment fragment;

    public EmployerBoostPrimerActionHandler(EmployerBoostPermissionPrimerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        EmployerBoostPermissionPrimerFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                // getActivity() is null when the fragment is not attached. In that case finishing
                // is skipped, but tracking and the state update still run.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                EmployerBoostRequestViewModel viewModel = fragment.getViewModel();
                EmployerBoostTracker tracker = viewModel.getTracker();
                // The screen name is whatever was last stored with setCurrentScreen, so the
                // interaction is attributed to the screen shown most recently.
                String currentScreen = tracker.getCurrentScreen();
                TrackingManagerExtensionsKt.trackElementInteraction(tracker.getTracker(), "Skip", currentScreen, MapsKt.emptyMap());
                return Unit.INSTANCE;
            // Every actionId other than 0, for example 1 or -3, takes this branch.
            default:
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                EmployerBoostRequestViewModel viewModel2 = fragment.getViewModel();
                EmployerBoostTracker tracker2 = viewModel2.getTracker();
                String currentScreen2 = tracker2.getCurrentScreen();
                TrackingManagerExtensionsKt.trackElementInteraction(tracker2.getTracker(), "Go To Settings", currentScreen2, MapsKt.emptyMap());
                MutableStateFlow viewState = viewModel2.getMutableViewState();
                Object value;
                EmployerBoostRequestViewState state;
                // This is a compare-and-set retry loop. It reads the state and builds a copy with
                // argument five (the primer flag) set to false and argument six (the
                // settings-launch flag) set to true. If another writer changed the value in
                // between, it retries, so that writer's update is not overwritten.
                do {
                    value = viewState.getValue();
                    state = (EmployerBoostRequestViewState) value;
                } while (!viewState.compareAndSet(value, state.copy(state.isInitialized(), state.getMaxBoostAmount(), state.getReferrerRewardAmount(), state.getFaqLearnMoreUrl(), false, true, state.getDeepLink(), state.getLoading(), state.getError(), state.getExitFlow(), state.getHelpArticleUrl(), state.getReferralCode())));
                return Unit.INSTANCE;
        }
    }
}
