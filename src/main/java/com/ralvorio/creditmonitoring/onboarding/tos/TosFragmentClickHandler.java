/*
 * Handles the Next and Close actions of the credit monitoring TOS screen as one Function0,
 * choosing the action by an integer index fixed at construction. Both paths first log an element
 * interaction for the CreditMonitoringIntro screen through the analytics of the fragment's view
 * model. Index 0 then continues the onboarding flow, and every other index posts a CloseScreen
 * event to the view model's mutable events.
 */
package com.ralvorio.creditmonitoring.onboarding.tos;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.tracking.models.UserViewedScreenParameters;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TosFragmentClickHandler implements Function0<Unit> {
    public final int index;
    /**
     * The view model is read from the fragment on each invoke rather than stored, so each tap uses
     * whatever view model the fragment returns at that moment.
     */
    public final CreditMonitoringTosFragment fragment;

    public TosFragmentClickHandler(CreditMonitoringTosFragment creditMonitoringTosFragment, int i) {
        this.index = i;
        this.fragment = creditMonitoringTosFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0: {
                CreditMonitoringTosFragment.Companion companion = CreditMonitoringTosFragment.Companion;
                CreditMonitoringTosViewModel viewModel = this.fragment.getViewModel();
                String name = UserViewedScreenParameters.ScreenName.CreditMonitoringIntro.getValue();
                // Tracking runs before continueFlow, so the Next tap is logged even if the flow
                // step that follows throws.
                CreditMonitoringAnalytics.trackElementInteractionByName(viewModel.getAnalytics(), name, "Next");
                // Launches the continue-flow coroutine in the view model's scope.
                viewModel.continueFlow();
                return Unit.INSTANCE;
            }
            // Any index other than 0, negatives included, takes this close path.
            default: {
                CreditMonitoringTosFragment.Companion companion = CreditMonitoringTosFragment.Companion;
                CreditMonitoringTosViewModel viewModel = this.fragment.getViewModel();
                String name = UserViewedScreenParameters.ScreenName.CreditMonitoringIntro.getValue();
                CreditMonitoringAnalytics.trackElementInteractionByName(viewModel.getAnalytics(), name, "Close");
                SingleEventKt.setSingleEventValue(viewModel.getMutableEvents(), CreditMonitoringTosEvent.CloseScreen.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
