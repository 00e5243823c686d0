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
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of four speed-selector actions chosen by $id. The view model is fetched from the
 * fragment at call time, not captured when this object is built.
 */
public final class MpoSpeedSelectorFragmentActions implements Function0 {
    public final MpoSpeedSelectorFragment fragment;
    public final int $id;

    public MpoSpeedSelectorFragmentActions(MpoSpeedSelectorFragment mpoSpeedSelectorFragment, int i) {
        this.$id = i;
        this.fragment = mpoSpeedSelectorFragment;
    }

    @Override
    public final Object invoke() {
        Unit returnType = Unit.INSTANCE;
        MpoSpeedSelectorFragment mpoSpeedSelectorFragment = this.fragment;
        // Ids 0, 1 and 2 have their own branch. Every other value opens the legal link from the
        // config vars.
        switch ($id) {
            case 0:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    // Dismiss is tracked before ExitFlow is emitted, so the analytics call runs
                    // before any observer of the exit event reacts.
                    UpgradeFlowTracker.trackUpgradeEvent$default(mpoSpeedSelectionViewModel.upgradeFlowTracker, "UpgradeFlow AutoTransfer SpeedSelection", "Dismiss", null, null,
                            null, null, null, null, false, false, null, 2044);
                    SingleEventKt.setSingleEventValue(mpoSpeedSelectionViewModel.singleEvents, UpgradeFlowEvent.ExitFlow.INSTANCE);
                    return returnType;
                }
            case 1:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    MutableStateFlow mutableStateFlow = mpoSpeedSelectionViewModel.stateFlow;
                    Object obj = mutableStateFlow.getValue();
                    // Next does nothing unless the flow holds a Success with non-null data and a
                    // selected fee option. A loading or error state makes the press a no-op, with
                    // no tracking.
                    Result.Success result = obj instanceof Result.Success ? (Result.Success) obj : null;
                    if (result != null) {
                        MpoSpeedSelectionState mpoSpeedSelectionState = (MpoSpeedSelectionState) result.data;
                        if (mpoSpeedSelectionState != null) {
                            TransferType transferType = mpoSpeedSelectionState.selectedFeeOption;
                            if (transferType != null) {
                                // The Next event is tracked for every selected option before
                                // branching, and it carries that option's string.
                                UpgradeFlowTracker.trackUpgradeEvent$default(mpoSpeedSelectionViewModel.upgradeFlowTracker, "UpgradeFlow AutoTransfer SpeedSelection CTA", "Next",
                                        null, null, null, null, null, transferType.getStringV2(), false, false, null, 1916);
                                // Standard stays on this screen and updates its state. Every other
                                // option goes straight to setMpoEarlyPaySpeedSelection.
                                if (transferType.equals(TransferType.Standard.INSTANCE)) {
                                    // The flow is read again here instead of reusing
                                    // mpoSpeedSelectionState, so the copy is built from whatever
                                    // value the flow holds now.
                                    Object obj2 = mutableStateFlow.getValue();
                                    Result.Success result2 = obj2 instanceof Result.Success ? (Result.Success) obj2 : null;
                                    if (result2 != null) {
                                        MpoSpeedSelectionState mpoSpeedSelectionState2 = (MpoSpeedSelectionState) result2.data;
                                        if (mpoSpeedSelectionState2 != null) {
                                            // compareAndSet stops the
                                            // "earlypay_onboarding_ls_upsell_sheet_loading" trace
                                            // at most once per view model, even when Next is
                                            // pressed repeatedly.
                                            if (mpoSpeedSelectionViewModel.loadingTraceRequested.compareAndSet(false, true)) {
                                                String str = "earlypay_onboarding_ls_upsell_sheet".concat("_loading");
                                                ContextRumTraceManager.DefaultImpls.stopTrace$default(mpoSpeedSelectionViewModel.rumTraceManager, str);
                                            }
                                            MpoSpeedSelectionState mpoSpeedSelectionState3 = MpoSpeedSelectionState.copy$default(mpoSpeedSelectionState2, true, null, 27);
                                            mutableStateFlow.setValue(new Result.Success<>(mpoSpeedSelectionState3));
                                            // The screen view is tracked only after the new state
                                            // is written.
                                            UpgradeFlowTracker.trackScreenView$default(mpoSpeedSelectionViewModel.upgradeFlowTracker, "EarlyPayUpsell", null, null, null, false, false, false, null, null, false, null, false, 8190);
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
                    RalvorioExpressDataModel expressDataModel = RalvorioExpressDataModel.INSTANCE;
                    // Index 7 must be the delegated property that backs ralvoRioFeeTableLink.
                    // Reordering the model's delegated properties would pass the wrong property
                    // here.
                    KProperty property = RalvorioExpressDataModel.$$delegatedProperties[7];
                    String string = (String) RalvorioExpressDataModel.ralvoRioFeeTableLink$delegate.getValue(expressDataModel, property);
                    // Case 2 and the default branch emit the same event type with different URL
                    // sources. The receiver cannot tell them apart by type.
                    SingleEventKt.setSingleEventValue(mutableLiveData, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(string));
                    return returnType;
                }
            default:
                {
                    MpoSpeedSelectorFragment.Companion companion = MpoSpeedSelectorFragment.Companion;
                    MpoSpeedSelectionViewModel mpoSpeedSelectionViewModel = mpoSpeedSelectorFragment.getViewModel();
                    MutableLiveData mutableLiveData = mpoSpeedSelectionViewModel.singleEvents;
                    String stringValue = mpoSpeedSelectionViewModel.configVars.getFeeSelectionLegalUrl();
                    SingleEventKt.setSingleEventValue(mutableLiveData, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(stringValue));
                    return returnType;
                }
        }
    }
}
