/*
 * Function0 click callback for a DirectDepositSetupFragmentV3, whose kind picks among six actions
 * on its DirectDepositSetupFlowViewModel. Some branches track a button click with the view model's
 * tracker, then either dispatch a back press or emit a one-shot navigation event on eventSource.
 * Two branches copy the current screenState with one boolean argument set true or false and write
 * it back. Kind 3 defers entirely to onFindEmployerClicked.
 */
package com.ralvorio.ddupgrade.directdeposit;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState;
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DirectDepositSetupClickHandler implements Function0 {
    public final DirectDepositSetupFragmentV3 fragment;
    /**
     * 0 is back, 1 is learn more, 2 is continue, 3 is find employer, 4 is completed form, and any
     * other value runs the branch that writes the state back with false.
     */
    public final int kind;

    public DirectDepositSetupClickHandler(DirectDepositSetupFragmentV3 directDepositSetupFragmentV3, int i) {
        this.kind = i;
        this.fragment = directDepositSetupFragmentV3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared result for both state-copy branches; it stays null when screenState holds no
        // value, and that null is then written to the LiveData.
        DirectDepositSetupFlowState directDepositSetupFlowState = null;
        Unit unit = Unit.INSTANCE;
        DirectDepositSetupFragmentV3 directDepositSetupFragmentV3 = this.fragment;
        switch (this.kind) {
            case 0:
                DirectDepositSetupFragmentV3.Companion companion = DirectDepositSetupFragmentV3.Companion;
                DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel = directDepositSetupFragmentV3.getViewModel();
                directDepositSetupFlowViewModel.tracker.trackButtonClick(directDepositSetupFlowViewModel.trackingScreenName, "Back");
                // The Back click is tracked before the back press is dispatched to the activity.
                directDepositSetupFragmentV3.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                DirectDepositSetupFragmentV3.Companion companion2 = DirectDepositSetupFragmentV3.Companion;
                DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel2 = directDepositSetupFragmentV3.getViewModel();
                directDepositSetupFlowViewModel2.tracker.trackButtonClick(directDepositSetupFlowViewModel2.trackingScreenName, "LearnMore");
                MutableLiveData liveData = directDepositSetupFlowViewModel2.screenState;
                DirectDepositSetupFlowState directDepositSetupFlowState2 = (DirectDepositSetupFlowState) liveData.getValue();
                if (directDepositSetupFlowState2 != null) {
                    // Uses the same mask as the default branch, so both copy the same fields and
                    // differ only in the fifth argument: true here, false there. A learn-more
                    // click followed by the default branch therefore returns that field to false.
                    directDepositSetupFlowState = DirectDepositSetupFlowState.copy$default(directDepositSetupFlowState2, null, null, null, null, true, false, false, 0, null, null, false, false, false, null, false, false, false, null, false, false, null, null, null, 134217711);
                }
                liveData.setValue(directDepositSetupFlowState);
                return unit;
            case 2:
                DirectDepositSetupFragmentV3.Companion companion3 = DirectDepositSetupFragmentV3.Companion;
                DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel3 = directDepositSetupFragmentV3.getViewModel();
                directDepositSetupFlowViewModel3.tracker.trackButtonClick(directDepositSetupFlowViewModel3.trackingScreenName, "Continue");
                // No state change here; the view model's single-event source carries
                // NavigateToSuccessScreen.
                SingleEventKt.setSingleEventValue(directDepositSetupFlowViewModel3.eventSource, DirectDepositSetupFlowEvent.NavigateToSuccessScreen.INSTANCE);
                return unit;
            case 3:
                DirectDepositSetupFragmentV3.Companion companion4 = DirectDepositSetupFragmentV3.Companion;
                // Tracking, if any, is left to onFindEmployerClicked; this branch adds none.
                directDepositSetupFragmentV3.getViewModel().onFindEmployerClicked();
                return unit;
            case 4:
                DirectDepositSetupFragmentV3.Companion companion5 = DirectDepositSetupFragmentV3.Companion;
                DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel4 = directDepositSetupFragmentV3.getViewModel();
                boolean isRedesignedFlow = directDepositSetupFlowViewModel4.isRedesignedFlow();
                DDSetupFlowTracker dDSetupFlowTracker = directDepositSetupFlowViewModel4.tracker;
                // The redesigned flow logs under a fixed screen name and the older flow under
                // trackingScreenName; both use the getCompletedForm label and then emit the same
                // navigation event. For example, isRedesignedFlow() true logs ("DD Info Redesign
                // Manual Setup CTA", "getCompletedForm").
                if (isRedesignedFlow) {
                    dDSetupFlowTracker.trackButtonClick("DD Info Redesign Manual Setup CTA", "getCompletedForm");
                } else {
                    dDSetupFlowTracker.trackButtonClick(directDepositSetupFlowViewModel4.trackingScreenName, "getCompletedForm");
                }
                SingleEventKt.setSingleEventValue(directDepositSetupFlowViewModel4.eventSource, DirectDepositSetupFlowEvent.NavigateToManualDownloadDDForm.INSTANCE);
                return unit;
            default:
                DirectDepositSetupFragmentV3.Companion companion6 = DirectDepositSetupFragmentV3.Companion;
                MutableLiveData liveData2 = directDepositSetupFragmentV3.getViewModel().screenState;
                DirectDepositSetupFlowState directDepositSetupFlowState3 = (DirectDepositSetupFlowState) liveData2.getValue();
                if (directDepositSetupFlowState3 != null) {
                    directDepositSetupFlowState = DirectDepositSetupFlowState.copy$default(directDepositSetupFlowState3, null, null, null, null, false, false, false, 0, null, null, false, false, false, null, false, false, false, null, false, false, null, null, null, 134217711);
                }
                // Writes the copied state, or null when there was no state to copy.
                liveData2.setValue(directDepositSetupFlowState);
                return unit;
        }
    }
}
