package com.ralvorio.referrals.di;

import com.ralvorio.bashwithach.landing.BalanceShieldStatusProvider;
import com.ralvorio.referrals.api.ReferralCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

/**
 * Wraps a referral-code repository provider to produce the referral deep link generator. get()
 * sends a fixed number through the keyed switch, whose one case reads the provider and calls
 * BalanceShieldStatusProvider.provideRalvorioReferralDeepLinkGenerator. A miss returns null.
 */
public final class ReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory implements Factory
{
	public final Provider<ReferralCodeRepository> referralCodeRepositoryProvider;

	/**
	 * Keeps the provider without resolving it until a creation runs.
	 */
	public ReferralsModule_ProvideRalvorioReferralDeepLinkGeneratorFactory(Provider<ReferralCodeRepository> referralCodeRepositoryProvider) {
		this.referralCodeRepositoryProvider = referralCodeRepositoryProvider;
	}

	// Builds the binding selected by the index modulo the dispatch key.
	private Object createRalvorioReferralDeepLinkGenerator(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			// The provider is read once per successful creation.
			return BalanceShieldStatusProvider.provideRalvorioReferralDeepLinkGenerator(referralCodeRepositoryProvider.get());
		}
		return null;
	}

	
	@Override
	public Object get() {
		// Returns null if the fixed number misses the only case.
		return (Object) createRalvorioReferralDeepLinkGenerator(10466);
	}

	/**
	 * Public route for any raw number; args are ignored.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createRalvorioReferralDeepLinkGenerator(index, args);
	}
}
