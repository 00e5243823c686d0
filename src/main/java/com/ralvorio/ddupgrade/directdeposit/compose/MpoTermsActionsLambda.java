/*
 * Turns a terms-and-conditions view model into no-argument click actions selected by variant.
 * Variants 0 and 4 dismiss the speed selection, and 3 or any value above 4 or below 0 creates the
 * account. Variant 1 flips the terms checkbox in the view model's state flow and records a
 * tracking event. Variant 2 emits an event carrying the deposit agreement URL on the view model's
 * event channel. Every action returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.core.Result;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MpoTermsActionsLambda implements Function0 {
    // Selects which action this lambda performs.
    public final int variant;
    public final MpoTermsAndConditionsViewModel viewModel;

    public MpoTermsActionsLambda(MpoTermsAndConditionsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Acts only when the current state is a Result.Success with non-null data; in any other state
     * the click changes nothing and nothing is tracked.
     */
    private Unit toggleTermsCheckbox() {
        MpoTermsAndConditionsViewModel mpoTermsAndConditionsViewModel = this.viewModel;
        int i = MpoTermsAndConditionsViewModel.$stable;
        MutableStateFlow stateFlow = mpoTermsAndConditionsViewModel.state;
        Object value = stateFlow.getValue();
        Result.Success success = value instanceof Result.Success ? (Result.Success) value : null;
        if (success != null) {
            MpoTermsAndConditionsState mpoTermsAndConditionsState = (MpoTermsAndConditionsState) success.data;
            if (mpoTermsAndConditionsState != null) {
                // Example: a selected box (true) becomes false, the state flow receives a copied
                // state holding false, and the tracked event records false.
                boolean z = !mpoTermsAndConditionsState.isTermsCheckboxSelected;
                // The new state is set before tracking, so the tracked value equals the value that
                // observers of the state see.
                stateFlow.setValue(new Result.Success(MpoTermsAndConditionsState.copy$default(mpoTermsAndConditionsState, z, false, 16351)));
                UpgradeFlowTracker.trackUpgradeEvent$default(mpoTermsAndConditionsViewModel.upgradeFlowTracker, "UpgradeFlow Terms CTA", null, null, null, Boolean.valueOf(z), null, null, null, false, false, null, 2030);
            }
        }
        return Unit.INSTANCE;
    }

    private Unit openLegalUrl() {
        MpoTermsAndConditionsViewModel mpoTermsAndConditionsViewModel = this.viewModel;
        MutableLiveData eventChannel = mpoTermsAndConditionsViewModel.eventChannel;
        RalvorioExpressDataModel instance = RalvorioExpressDataModel.INSTANCE;
        instance.getClass();
        KProperty kProperty = RalvorioExpressDataModel.delegatedProperties[0];
        // Reads the URL through the data model's first delegated property, so the event carries
        // whatever that delegate holds at click time.
        String value = (String) RalvorioExpressDataModel.depositAgreementUrl.getValue(instance, kProperty);
        SingleEventKt.sendEvent(eventChannel, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.dismissSpeedSelection();
                return Unit.INSTANCE;
            case 1:
                return toggleTermsCheckbox();
            case 2:
                return openLegalUrl();
            case 3:
                MpoTermsAndConditionsViewModel.createAccount$default(this.viewModel);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dismissSpeedSelection();
                return Unit.INSTANCE;
            default:
                MpoTermsAndConditionsViewModel.createAccount$default(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
