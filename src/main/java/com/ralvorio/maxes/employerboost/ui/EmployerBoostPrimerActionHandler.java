package com.ralvorio.maxes.employerboost.ui;

import android.app.Activity;

import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler for the permission primer. Action 0 is Skip and any other id is Go To Settings;
 * both close the activity and log the click.
 */
public final class EmployerBoostPrimerActionHandler implements Function0 {
    public final int actionId;
    public final EmployerBoostPermissionPrimerFragment fragment;

    public EmployerBoostPrimerActionHandler(EmployerBoostPermissionPrimerFragment employerBoostPermissionPrimerFragment, int i2) {
        this.actionId = i2;
        this.fragment = employerBoostPermissionPrimerFragment;
    }

    @Override
    public final Object invoke() {
        int i2 = this.actionId;
        EmployerBoostPermissionPrimerFragment employerBoostPermissionPrimerFragment = this.fragment;
        switch (i2) {
            case 0:
                // getActivity returns null once the fragment is detached. Finishing is then
                // skipped, but the click is still tracked.
                Activity activity = employerBoostPermissionPrimerFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                // The view model is still read after finish(), because finish() only schedules
                // closing and the fragment is still usable here.
                EmployerBoostRequestViewModel employerBoostRequestViewModel = (EmployerBoostRequestViewModel) employerBoostPermissionPrimerFragment.viewModel.getValue();
                EmployerBoostTracker employerBoostTracker = employerBoostRequestViewModel.tracker;
                // Whatever screen name was last stored on this tracker, such as the primer name
                // the result callback writes.
                String currentScreen = employerBoostTracker.currentScreen;
                TrackingManagerExtensionsKt.trackClick(employerBoostTracker.tracker, "Skip", currentScreen, null, 4);
                return Unit.INSTANCE;
            default:
                Activity activity2 = employerBoostPermissionPrimerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                EmployerBoostRequestViewModel employerBoostRequestViewModel2 = (EmployerBoostRequestViewModel) employerBoostPermissionPrimerFragment.viewModel.getValue();
                EmployerBoostTracker employerBoostTracker2 = employerBoostRequestViewModel2.tracker;
                String currentScreen2 = employerBoostTracker2.currentScreen;
                TrackingManagerExtensionsKt.trackClick(employerBoostTracker2.tracker, "Go To Settings", currentScreen2, null, 4);
                // Only this action changes the view state; Skip leaves it as it is. The loop
                // retries so that a concurrent write is not lost.
                MutableStateFlow g0 = employerBoostRequestViewModel2.mutableViewState;
                Object value;
                do {
                    value = g0.getValue();
                } while (!g0.compareAndSet(value, EmployerBoostRequestViewState.copy$default((EmployerBoostRequestViewState) value, null, null, false, true, null, false, false, null, null, 4047)));
                return Unit.INSTANCE;
        }
    }
}
