package com.ralvorio.maxes.employerboost.ui;

import android.app.Activity;

import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel;
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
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
                EmployerBoostRequestViewModel employerBoostRequestViewModel = employerBoostPermissionPrimerFragment.getViewModel();
                EmployerBoostTracker employerBoostTracker = employerBoostRequestViewModel.getTracker();
                // Whatever screen name was last stored on this tracker, such as the primer name
                // the result callback writes.
                String currentScreen = employerBoostTracker.getCurrentScreen();
                TrackingManagerExtensionsKt.trackElementInteraction(employerBoostTracker.getTracker(), "Skip", currentScreen, MapsKt.emptyMap());
                return Unit.INSTANCE;
            default:
                Activity activity2 = employerBoostPermissionPrimerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                EmployerBoostRequestViewModel employerBoostRequestViewModel2 = employerBoostPermissionPrimerFragment.getViewModel();
                EmployerBoostTracker employerBoostTracker2 = employerBoostRequestViewModel2.getTracker();
                String currentScreen2 = employerBoostTracker2.getCurrentScreen();
                TrackingManagerExtensionsKt.trackElementInteraction(employerBoostTracker2.getTracker(), "Go To Settings", currentScreen2, MapsKt.emptyMap());
                // Only this action changes the view state; Skip leaves it as it is. The loop
                // retries so that a concurrent write is not lost.
                MutableStateFlow g0 = employerBoostRequestViewModel2.getMutableViewState();
                Object value;
                EmployerBoostRequestViewState state;
                do {
                    value = g0.getValue();
                    state = (EmployerBoostRequestViewState) value;
                } while (!g0.compareAndSet(value, state.copy(state.isInitialized(), state.getMaxBoostAmount(), state.getReferrerRewardAmount(), state.getFaqLearnMoreUrl(), false, true, state.getDeepLink(), state.getLoading(), state.getError(), state.getExitFlow(), state.getHelpArticleUrl(), state.getReferralCode())));
                return Unit.INSTANCE;
        }
    }
}
