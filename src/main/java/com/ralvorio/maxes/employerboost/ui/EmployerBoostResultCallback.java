package com.ralvorio.maxes.employerboost.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves two registrations. Id 0 handles an ActivityResult; any other id receives Unit
 * and finishes the activity.
 */
public final class EmployerBoostResultCallback implements ActivityResultCallback {
    public final int callbackId;
    public final EmployerBoostActivity activity;

    public EmployerBoostResultCallback(EmployerBoostActivity employerBoostActivity, int i2) {
        this.callbackId = i2;
        this.activity = employerBoostActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object value;
        Object value2;
        EmployerBoostActivity employerBoostActivity = this.activity;
        switch (this.callbackId) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                EmployerBoostActivity.Companion companion = EmployerBoostActivity.Companion;
                EmployerBoostRequestViewModel viewModel = employerBoostActivity.getViewModel();
                // If permission is already granted or the primer was shown before, the primer path
                // is skipped and only the view state changes.
                if (viewModel.notificationPermissionGranted || viewModel.increaseMaxRepository.hasShownNotificationPrimer()) {
                    MutableStateFlow g0 = viewModel.mutableViewState;
                    // compareAndSet retries until no other writer changed the state between the
                    // read and the write, so concurrent updates are not lost.
                    do {
                        value2 = g0.getValue();
                    } while (!g0.compareAndSet(value2, EmployerBoostRequestViewState.copy$default((EmployerBoostRequestViewState) value2, null, null, false, false, null, false, false, null, null, 3583)));
                    return;
                }
                // First time without permission: remember it and show the permission primer
                viewModel.increaseMaxRepository.setNotificationPrimerShown();
                EmployerBoostTracker employerBoostTracker = viewModel.tracker;
                // Stored so that the primer's Skip and Go To Settings clicks are reported against
                // this screen name.
                employerBoostTracker.currentScreen = "DCM Notification Permission Primer";
                TrackingManagerExtensionsKt.trackScreenView(employerBoostTracker.tracker, "DCM Notification Permission Primer", null, 6);
                MutableStateFlow g02 = viewModel.mutableViewState;
                // Same retry loop as above, replacing a different set of fields.
                do {
                    value = g02.getValue();
                } while (!g02.compareAndSet(value, EmployerBoostRequestViewState.copy$default((EmployerBoostRequestViewState) value, null, null, true, false, null, false, false, null, null, 4079)));
                return;
            default:
                // The Unit payload carries nothing; getting the result is enough to close the
                // activity.
                Unit unit = (Unit) obj;
                EmployerBoostActivity.Companion companion2 = EmployerBoostActivity.Companion;
                employerBoostActivity.finish();
                return;
        }
    }
}
