/*
 * Turns a fixed action id into one user action on the speed-selection screen, run against the
 * fragment's view model. Id 0 records a dismiss and posts an exit event. Id 1 handles the Next tap
 * by reading the current state flow value. Id 2 and every other id post a legal-link event, each
 * taking its URL from a different source. Every branch works through the view model's tracker, its
 * single-event LiveData or its state flow, and always returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.core.Result;
import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MpoSpeedSelectorFragmentActions implements Function0 {
    public final MpoSpeedSelectorFragment fragment;
    /**
     * Chosen at construction and never changed, so each instance always runs the same branch; any
     * value other than 0, 1 and 2 takes the default branch.
     */
    public final int $id;

    public MpoSpeedSelectorFragmentActions(MpoSpeedSelectorFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit returnType = Unit.INSTANCE;
        MpoSpeedSelectorFragment mpoSpeedSelectorFragment = this.fragment;
        switch ($id) {
            case 0:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    // Tracking runs before the exit event is posted, so the dismiss is recorded
                    // before any observer acts on the exit.
                    mpoSpeedSelectionViewModel.upgradeFlowTracker.trackUpgradeEvent("UpgradeFlow AutoTransfer SpeedSelection", "Dismiss", null, null,
                            null, null, null, null, false, false, null);
                    SingleEventKt.setSingleEventValue(mpoSpeedSelectionViewModel.singleEvents, UpgradeFlowEvent.ExitFlow.INSTANCE);
                    return returnType;
                }
            case 1:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    MutableStateFlow mutableStateFlow = mpoSpeedSelectionViewModel.stateFlow;
                    Object currentValue = mutableStateFlow.getValue();
                    // If the value is not a success result, its data is null or no fee option is
                    // selected, this branch does nothing and returns Unit.
                    Result.Success result = currentValue instanceof Result.Success ? (Result.Success) currentValue : null;
                    if (result != null) {
                        MpoSpeedSelectionState mpoSpeedSelectionState = (MpoSpeedSelectionState) result.getData();
                        if (mpoSpeedSelectionState != null) {
                            TransferType transferType = mpoSpeedSelectionState.getSelectedFeeOption();
                            if (transferType != null) {
                                // The Next tap is tracked with the selected option's string before
                                // the branch below, so both the standard and non-standard paths
                                // record it.
                                mpoSpeedSelectionViewModel.upgradeFlowTracker.trackUpgradeEvent("UpgradeFlow AutoTransfer SpeedSelection CTA", "Next",
                                        null, null, null, null, null, transferType.getStringV2(), false, false, null);
                                // Only the standard option stays on this screen and updates local
                                // state; every other option is handed to
                                // setMpoEarlyPaySpeedSelection.
                                if (transferType.equals(TransferType.Standard.INSTANCE)) {
                                    // The value is read again here, and the copy below is built
                                    // from this read rather than from the snapshot taken above.
                                    Object latestValue = mutableStateFlow.getValue();
                                    Result.Success result2 = latestValue instanceof Result.Success ? (Result.Success) latestValue : null;
                                    if (result2 != null) {
                                        MpoSpeedSelectionState mpoSpeedSelectionState2 = (MpoSpeedSelectionState) result2.getData();
                                        if (mpoSpeedSelectionState2 != null) {
                                            // The flag only flips from false to true, so the
                                            // loading trace is stopped at most once while the flag
                                            // stays set, however often standard is confirmed.
                                            if (mpoSpeedSelectionViewModel.loadingTraceRequested.compareAndSet(false, true)) {
                                                // Appending the suffix gives
                                                // earlypay_onboarding_ls_upsell_sheet_loading.
                                                String traceName = "earlypay_onboarding_ls_upsell_sheet".concat("_loading");
                                                mpoSpeedSelectionViewModel.rumTraceManager.stopTrace(traceName);
                                            }
                                            // Every field is carried over except the third
                                            // argument, which is forced to true, and the result is
                                            // wrapped in a new success value before it is written
                                            // back.
                                            MpoSpeedSelectionState updatedState = mpoSpeedSelectionState2.copy(mpoSpeedSelectionState2.getIssuingBank(), mpoSpeedSelectionState2.getBankAccount(), true,
                                                    mpoSpeedSelectionState2.getSelectedFeeOption(), mpoSpeedSelectionState2.getEarlyPayTransferFeeAmount());
                                            mutableStateFlow.setValue(new Result.Success<>(updatedState));
                                            mpoSpeedSelectionViewModel.upgradeFlowTracker.trackScreenView("EarlyPayUpsell", null, null, null, null, false, false, false, null, null, false, null, false);
                                        }
                                    }
                                } else {
                                    mpoSpeedSelectionViewModel.setMpoEarlyPaySpeedSelection();
                                }
                            }
                        }
                    }
                    return returnType;
                }
            case 2:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    MutableLiveData mutableLiveData = mpoSpeedSelectionViewModel.singleEvents;
                    // This branch takes the fee table link from the shared data model, while the
                    // default branch takes the fee legal URL from the view model's config vars;
                    // both post the same event type.
                    String legalUrl = RalvorioExpressDataModel.INSTANCE.getRalvoRioFeeTableLink();
                    SingleEventKt.setSingleEventValue(mutableLiveData, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(legalUrl));
                    return returnType;
                }
            default:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    MutableLiveData mutableLiveData = mpoSpeedSelectionViewModel.singleEvents;
                    String legalUrl = mpoSpeedSelectionViewModel.configVars.getFeeLegalUrl();
                    SingleEventKt.setSingleEventValue(mutableLiveData, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(legalUrl));
                    return returnType;
                }
        }
    }
}
