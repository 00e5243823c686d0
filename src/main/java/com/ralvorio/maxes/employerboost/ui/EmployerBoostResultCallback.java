/*
 * Handles activity results for EmployerBoostActivity, picking the behaviour by callbackId. For id
 * 0, either permission is already granted or the repository reports an active request, and the
 * only effect is that exitFlow is cleared. Otherwise it calls reset() on the repository, makes the
 * primer the tracker's current screen, logs a screen view and raises the primer flag in the view
 * state. Any other id finishes the activity. Each state change goes through a compare-and-set loop
 * on the view model's MutableStateFlow and passes all twelve copy arguments with one of them
 * changed.
 */
package com.ralvorio.maxes.employerboost.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmployerBoostResultCallback implements ActivityResultCallback {
    public final int callbackId;
    public final EmployerBoostActivity activity;

    public EmployerBoostResultCallback(EmployerBoostActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object output) {
        Object value;
        Object value2;
        EmployerBoostRequestViewState state;
        EmployerBoostActivity activity = this.activity;
        switch (this.callbackId) {
            case 0:
                // The branch taken depends only on view-model and repository state. The result
                // code and intent data have no effect.
                ActivityResult result = (ActivityResult) output;
                EmployerBoostActivity.Companion companion = EmployerBoostActivity.Companion;
                EmployerBoostRequestViewModel viewModel = activity.getViewModel();
                // If permission is already granted or the primer was shown before, the primer path
                // is skipped and only the view state changes.
                // hasActiveRequest() reads whether the primer was shown (the stored
                // hasSeenPushNotificationPermissionPrimer), reset() stores that it was.
                if (viewModel.isNotificationPermissionGranted() || viewModel.getIncreaseMaxRepository().hasActiveRequest()) {
                    // This loop copies the current state with the tenth argument, exitFlow, set to
                    // false. If a concurrent update wins the race, it retries.
                    MutableStateFlow viewState = viewModel.getMutableViewState();
                    do {
                        value2 = viewState.getValue();
                        state = (EmployerBoostRequestViewState) value2;
                    } while (!viewState.compareAndSet(value2, state.copy(state.isInitialized(), state.getMaxBoostAmount(), state.getReferrerRewardAmount(), state.getFaqLearnMoreUrl(), state.getOnNotificationPermissionPrimer(), state.getOnLaunchNotificationSettings(), state.getDeepLink(), state.getLoading(), state.getError(), false, state.getHelpArticleUrl(), state.getReferralCode())));
                    // Returning here skips reset(), the screen tracking and the primer flag.
                    return;
                }
                // First time without permission: remember it and show the permission primer
                viewModel.getIncreaseMaxRepository().reset();
                EmployerBoostTracker employerBoostTracker = viewModel.getTracker();
                // The current screen must be set before the primer appears.
                // EmployerBoostPrimerActionHandler reads getCurrentScreen() when it logs "Skip" or
                // "Go To Settings", so those taps are attributed to the primer.
                employerBoostTracker.setCurrentScreen("DCM Notification Permission Primer");
                TrackingManagerExtensionsKt.trackScreenView(employerBoostTracker.getTracker(), "DCM Notification Permission Primer", MapsKt.emptyMap(), CollectionsKt.emptyList());
                MutableStateFlow viewState2 = viewModel.getMutableViewState();
                // This retry loop copies the state with the fifth argument, the primer flag, set
                // to true. The remaining eleven arguments are carried over unchanged.
                do {
                    value = viewState2.getValue();
                    state = (EmployerBoostRequestViewState) value;
                } while (!viewState2.compareAndSet(value, state.copy(state.isInitialized(), state.getMaxBoostAmount(), state.getReferrerRewardAmount(), state.getFaqLearnMoreUrl(), true, state.getOnLaunchNotificationSettings(), state.getDeepLink(), state.getLoading(), state.getError(), state.getExitFlow(), state.getHelpArticleUrl(), state.getReferralCode())));
                return;
            default:
                // The cast runs before finish(). A non-null output of another type throws
                // ClassCastException, and in that case the activity is not finished.
                Unit unit = (Unit) output;
                EmployerBoostActivity.Companion companion2 = EmployerBoostActivity.Companion;
                activity.finish();
                return;
        }
    }
}
