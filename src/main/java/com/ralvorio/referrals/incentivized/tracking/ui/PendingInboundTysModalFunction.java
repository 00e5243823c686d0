/*
 * One Function0 class serves three callbacks of the pending-inbound rewards modal fragment,
 * selected by the id fixed at construction. Id 0 returns a view model obtained from the fragment's
 * injector. The other branches send a single event to the fragment's view model and return Unit.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import com.ralvorio.referrals.di.InjectorProviderKt;
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalEvent;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsTysModalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback for the pending inbound rewards modal; {@code id} selects between
 * creating the view model, "tip yourself" and dismissing.
 */
public final class PendingInboundTysModalFunction implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the dismiss branch.
     */
    public final int id;
    public final PendingInboundReferralRewardsTysModalFragment fragment;

    public PendingInboundTysModalFunction(PendingInboundReferralRewardsTysModalFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PendingInboundReferralRewardsTysModalFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                PendingInboundReferralRewardsTysModalFragment.Companion companion = PendingInboundReferralRewardsTysModalFragment.Companion;
                // This branch returns the view model itself rather than Unit, and it is the only
                // one that does not call getViewModel.
                return InjectorProviderKt.getInjector(fragment).getPendingInboundReferralRewardsTysModalViewModel();
            }
            case 1: {
                PendingInboundReferralRewardsTysModalFragment.Companion companion2 = PendingInboundReferralRewardsTysModalFragment.Companion;
                // The view model receives the GoToTipYourself event, and the caller gets Unit
                // back.
                fragment.getViewModel()
                        .onEvent(PendingInboundReferralRewardsTysModalEvent.GoToTipYourself.INSTANCE);
                return unit;
            }
            // Any id besides 0 and 1 dismisses the modal, so a wrong id closes the modal instead
            // of failing.
            default: {
                PendingInboundReferralRewardsTysModalFragment.Companion companion3 = PendingInboundReferralRewardsTysModalFragment.Companion;
                fragment.getViewModel()
                        .onEvent(PendingInboundReferralRewardsTysModalEvent.DismissModal.INSTANCE);
                return unit;
            }
        }
    }
}
