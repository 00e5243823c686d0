/*
 * Flow step for the balance shield alerts funnel screen. The constructor creates one
 * ShieldSettingsDataModel and a SuperPowersToggleSettingsViewModel over it. That one view model is
 * passed to every fragment configureFragment builds and is also read by predicate, so the step
 * shows exactly when getUseAlerts returns true, whether or not it was seen before.
 */
package com.landemex.controllers;

import com.landemex.models.datamodel.ShieldSettingsDataModel;
import com.landemex.models.viewmodel.SuperPowersToggleSettingsViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlertsFunnel;

public class FlowStepController_BalanceShieldAlerts extends FlowStepController {
    private ShieldSettingsDataModel dataModel;

    private SuperPowersToggleSettingsViewModel viewModel;

    public FlowStepController_BalanceShieldAlerts() {
        super(FragBalanceShieldAlertsFunnel.class);
        this.dataModel = new ShieldSettingsDataModel();
        // The view model lives as long as the controller, so settings changed through the fragment
        // affect later predicate calls.
        this.viewModel = new SuperPowersToggleSettingsViewModel(this.dataModel);
    }

    @Override
    public AbstractSupportFragment configureFragment() {
        return FragBalanceShieldAlertsFunnel.newInstance(viewModel);
    }

    @Override
    public void predicate(PredicateCallbacks callbacks) {
        //will we show this screen?
        if (viewModel.getUseAlerts()) {
            callbacks.onPredicateComplete(true);
        } else {
            callbacks.onPredicateComplete(false);
        }
    }


}
