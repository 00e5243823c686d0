/*
 * A dependency-injection factory whose get builds a new
 * PendingInboundReferralRewardsErrorViewModel from three providers on every call.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel;

import android.content.Context;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingInboundReferralRewardsErrorViewModel_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider configVarsProvider;
    public final Provider repositoryProvider;

    /**
     * get casts each provider's result to the type the view model expects, so a provider wired to
     * the wrong slot fails with ClassCastException when get runs, not here.
     */
    public PendingInboundReferralRewardsErrorViewModel_Factory(Provider context, Provider repository, Provider configVarsProvider) {
        this.contextProvider = context;
        this.repositoryProvider = repository;
        this.configVarsProvider = configVarsProvider;
    }

    @Override 
    public final Object get() {
        return new PendingInboundReferralRewardsErrorViewModel((Context) this.contextProvider.get(), (InboundReferralRepository) this.repositoryProvider.get(), (ReferralConfigVars) this.configVarsProvider.get());
    }
}
