/*
 * Flow step for FragEnterWorkAddress. Each configureFragment call builds a new view model over a
 * new SignupWorkAddressLPModel, with the button left enabled after a press. predicate works like
 * the automagic intro step: true once seen, otherwise shouldShowAESetup decides.
 */
package com.landemex.controllers;

import com.landemex.models.datamodel.SignupWorkAddressLPModel;
import com.landemex.models.viewmodel.EnterWorkAddressViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.funnel.FragEnterWorkAddress;
import com.landemex.util.AHInstantEarningsUtil;

public class FlowStepController_EnterWorkAddress extends FlowStepController {
    public FlowStepController_EnterWorkAddress() {
        super(FragEnterWorkAddress.class);
    }

    @Override
    public AbstractSupportFragment configureFragment() {
        EnterWorkAddressViewModel model = new EnterWorkAddressViewModel(new SignupWorkAddressLPModel());
        model.setDisableButtonAfterPress(false);
        return FragEnterWorkAddress.newInstance(model);
    }

    @Override
    public void predicate(PredicateCallbacks callbacks) {
        // A step already seen stays in the flow no matter what the setup check now returns.
        if (wasSeen()) {
            callbacks.onPredicateComplete(true);
            return;
        }
        callbacks.onPredicateComplete(AHInstantEarningsUtil.shouldShowAESetup());
    }


}
