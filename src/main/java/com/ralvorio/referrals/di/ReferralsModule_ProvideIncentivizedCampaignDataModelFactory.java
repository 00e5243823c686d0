package com.ralvorio.referrals.di;

import com.ralvorio.network.payrollprovider.model.AccessTokenRequest;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.inbound.InboundReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Produces an incentivized campaign data model from two providers: an inbound referral repository
 * and a logger manager. get() runs a fixed number through the keyed switch. The one case reads
 * both providers and calls AccessTokenRequest.provideIncentivizedCampaignDataModel with them; any
 * other remainder yields null.
 */
public final class ReferralsModule_ProvideIncentivizedCampaignDataModelFactory implements Factory
{
	/**
	 * Read once for each successful creation; it feeds the data model its inbound referral source.
	 */
	public final Provider<InboundReferralRepository> inboundReferralRepositoryProvider;

	/**
	 * Supplies the logger, the second argument of the provider call.
	 */
	public final Provider<LoggerManager> loggerManagerProvider;

	/**
	 * Only stores the providers; nothing is resolved until get().
	 */
	public ReferralsModule_ProvideIncentivizedCampaignDataModelFactory(Provider<InboundReferralRepository> inboundReferralRepositoryProvider, Provider<LoggerManager> loggerManagerProvider) {
		this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
		this.loggerManagerProvider = loggerManagerProvider;
	}

	// Builds the binding selected by the index modulo the dispatch key.
	private Object createIncentivizedCampaignDataModel(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			// The repository provider is read before the logger provider.
			return AccessTokenRequest.provideIncentivizedCampaignDataModel(inboundReferralRepositoryProvider.get(), loggerManagerProvider.get());
		}
		return null;
	}

	
	@Override
	public Object get() {
		// A null result means the fixed number missed the only case.
		return (Object) createIncentivizedCampaignDataModel(527006);
	}

	/**
	 * Forwards a raw number; args are not used.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createIncentivizedCampaignDataModel(index, args);
	}
}
