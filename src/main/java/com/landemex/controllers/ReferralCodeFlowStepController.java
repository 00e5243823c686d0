/*
 * Flow step for the referral code screen. The optional referral link given to the constructor is
 * passed unchanged, possibly null, into each new FragEnterReferralCode. Whether the step shows
 * depends only on the static ReferralCodeViewModel.showReferralCodeScreenInFunnel value when
 * predicate runs; the seen flag plays no part.
 */
package com.landemex.controllers;

import androidx.annotation.Nullable;

import com.landemex.models.viewmodel.funnel.referral.ReferralCodeViewModel;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.funnel.FragEnterReferralCode;

public class ReferralCodeFlowStepController extends FlowStepController {
    @Nullable
    private final String mReferralLink;

    public ReferralCodeFlowStepController(@Nullable String referralLink) {
        super(FragEnterReferralCode.class);
        mReferralLink = referralLink;
    }

    @Override
    public AbstractSupportFragment configureFragment() {
        return FragEnterReferralCode.newInstance(mReferralLink);
    }

    @Override
    public void predicate(PredicateCallbacks callbacks) {
        callbacks.onPredicateComplete(ReferralCodeViewModel.showReferralCodeScreenInFunnel);
    }



}
