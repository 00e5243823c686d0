/*
 * Handles clicks for MpoValuePropFragment by forwarding to its view model according to the index
 * given at construction. Indices 0 through 4 call dismissExplainer, onNextClicked,
 * onFeeLegalUrlClicked or hideDisclosure, while 5, 6 and any other value post a
 * FeeSelectionScreenLegalUrlPressed event carrying the primary, secondary or tertiary fee legal
 * URL. getViewModel is called anew on each invoke, and every branch returns Unit.INSTANCE.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop;

import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent;
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One class for several click handlers of the fragment; caseIndex selects the handler.
public final class MpoValuePropAction implements Function0 {

    /**
     * Never changes after construction; 7 and above, or anything below 0, resolves to the tertiary
     * URL.
     */
    public final int caseIndex;

    public final MpoValuePropFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.fragment.getViewModel().dismissExplainer();
                return Unit.INSTANCE;
            // Same call as case 0; both indices dismiss the explainer.
            case 1:
                this.fragment.getViewModel().dismissExplainer();
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onNextClicked();
                return Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().onFeeLegalUrlClicked();
                return Unit.INSTANCE;
            case 4:
                this.fragment.getViewModel().hideDisclosure();
                return Unit.INSTANCE;
            case 5:
                MpoValuePropViewModel viewModel = this.fragment.getViewModel();
                SingleEventKt.postEvent(viewModel.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.externalDocumentConfigVars.getPrimaryFeeLegalUrl()));
                return Unit.INSTANCE;
            case 6:
                MpoValuePropViewModel viewModel2 = this.fragment.getViewModel();
                SingleEventKt.postEvent(viewModel2.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel2.externalDocumentConfigVars.getSecondaryFeeLegalUrl()));
                return Unit.INSTANCE;
            // Default branch posts the tertiary fee legal URL, for example for index 7.
            default:
                MpoValuePropViewModel viewModel3 = this.fragment.getViewModel();
                SingleEventKt.postEvent(viewModel3.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel3.externalDocumentConfigVars.getTertiaryFeeLegalUrl()));
                return Unit.INSTANCE;
        }
    }

    public MpoValuePropAction(MpoValuePropFragment mpoValuePropFragment, int i) {
        this.caseIndex = i;
        this.fragment = mpoValuePropFragment;
    }
}
