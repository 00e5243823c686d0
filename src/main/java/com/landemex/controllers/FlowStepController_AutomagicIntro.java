/*
 * Flow step for the FragAutomagicIntro screen, which gets a fresh AutomagicIntroViewModel on each
 * configureFragment call. Once the step has been marked seen it always reports true; otherwise
 * AHInstantEarningsUtil.shouldShowAESetup decides.
 */
package com.landemex.controllers;

import com.landemex.models.viewmodel.interstitial.AutomagicIntroViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.funnel.FragAutomagicIntro;
import com.landemex.util.AHInstantEarningsUtil;

public class FlowStepController_AutomagicIntro extends FlowStepController {
    public FlowStepController_AutomagicIntro() {
        super(FragAutomagicIntro.class);
    }

    @Override
    public AbstractSupportFragment configureFragment() {
        return FragAutomagicIntro.newInstance(new AutomagicIntroViewModel());
    }

    @Override
    public void predicate(PredicateCallbacks callbacks) {
        // Returning early keeps a step the user has already seen in the flow, even if the setup
        // check would now say false.
        if (wasSeen()) {
            callbacks.onPredicateComplete(true);
            return;
        }
        callbacks.onPredicateComplete(AHInstantEarningsUtil.shouldShowAESetup());
    }
}
