/*
 * Routes one click to the fragment's view model, picked by an integer fixed at construction.
 * Indices 0 to 4 call a view model method directly, while 5, 6 and every other value build a
 * FeeSelectionScreenLegalUrlPressed event from the primary, secondary or tertiary fee legal URL in
 * externalDocumentConfigVars and post it to mutableEvents. The view model is fetched from the
 * fragment on every invoke rather than held, and each branch returns Unit.INSTANCE to satisfy
 * Function0.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop;

import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent;
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One class for several click handlers of the fragment; caseIndex selects the handler.
public final class EarlyPayValuePropAction implements Function0 {

    /**
     * Read only inside invoke; any value outside 0 to 6, negatives included, lands in the default
     * branch.
     */
    public final int caseIndex;

    public final EarlyPayUpgradeValuePropFragmentV2 fragment;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Indices 0 and 1 have the same effect, so two separate triggers can both dismiss the
            // explainer.
            case 0:
                this.fragment.getViewModel().dismissExplainer();
                return Unit.INSTANCE;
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
                // The URL getter is called at click time, not when this action is built.
                SingleEventKt.postEvent(viewModel.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.externalDocumentConfigVars.getPrimaryFeeLegalUrl()));
                return Unit.INSTANCE;
            case 6:
                MpoValuePropViewModel viewModel2 = this.fragment.getViewModel();
                SingleEventKt.postEvent(viewModel2.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel2.externalDocumentConfigVars.getSecondaryFeeLegalUrl()));
                return Unit.INSTANCE;
            default:
                MpoValuePropViewModel viewModel3 = this.fragment.getViewModel();
                SingleEventKt.postEvent(viewModel3.mutableEvents, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel3.externalDocumentConfigVars.getTertiaryFeeLegalUrl()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the fragment first and the index second, the reverse of the field order.
     */
    public EarlyPayValuePropAction(EarlyPayUpgradeValuePropFragmentV2 earlyPayUpgradeValuePropFragmentV2, int i) {
        this.caseIndex = i;
        this.fragment = earlyPayUpgradeValuePropFragmentV2;
    }
}
