/*
 * Builds an inbound referral repository from five injected providers. The constructor only stores
 * the providers. Each get() sends a fixed number through the keyed switch; on a match, it pulls
 * one value from every provider and hands them to
 * RepaymentInfoSheetState.provideInboundReferralRepo, and otherwise returns null. Provider.get()
 * therefore runs once per provider for each successful creation, and the providers decide whether
 * those values are shared or new.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.accountactivity.states.RepaymentInfoSheetState;
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.referrals.api.ReferralApiReferralCodeRepository;
import com.ralvorio.tools.attribution.AttributionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ReferralsModule_ProvideInboundReferralRepoFactory implements Factory
{
	/**
	 * Supplies the first argument, the shared-prefs repository, each time the matching case runs.
	 */
	public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

	/**
	 * Supplies the serializer, the second argument.
	 */
	public final Provider<JsonSerializer> serializerProvider;

	/**
	 * Supplies the referral-code repository, the third argument.
	 */
	public final Provider<ReferralApiReferralCodeRepository> referralApiReferralCodeRepositoryProvider;

	/**
	 * Supplies attribution data, the fourth argument.
	 */
	public final Provider<AttributionDataSource> attributionDataSourceProvider;

	/**
	 * Supplies the referral prefs, the last argument; the order in the call must match the
	 * provider method's parameter order.
	 */
	public final Provider<ReferralSharedPrefs> referralSharedPrefsProvider;

	/**
	 * Stores the providers without calling them, so no dependency is resolved until get() runs.
	 */
	public ReferralsModule_ProvideInboundReferralRepoFactory(Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider, Provider<JsonSerializer> serializerProvider, Provider<ReferralApiReferralCodeRepository> referralApiReferralCodeRepositoryProvider, Provider<AttributionDataSource> attributionDataSourceProvider, Provider<ReferralSharedPrefs> referralSharedPrefsProvider) {
		this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
		this.serializerProvider = serializerProvider;
		this.referralApiReferralCodeRepositoryProvider = referralApiReferralCodeRepositoryProvider;
		this.attributionDataSourceProvider = attributionDataSourceProvider;
		this.referralSharedPrefsProvider = referralSharedPrefsProvider;
	}

	// Builds the binding selected by the index modulo the dispatch key.
	private Object createInboundReferralRepo(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			// The providers are read in declaration order, so any side effects of their get()
			// calls happen in that order.
			return RepaymentInfoSheetState.provideInboundReferralRepo(sharedPrefsRepositoryProvider.get(), serializerProvider.get(), referralApiReferralCodeRepositoryProvider.get(), attributionDataSourceProvider.get(), referralSharedPrefsProvider.get());
		}
		return null;
	}

	
	@Override
	public Object get() {
		// Returns null if the fixed number does not reduce to the single case.
		return (Object) createInboundReferralRepo(458134);
	}

	/**
	 * Exposes the keyed switch for any raw number; args are ignored.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createInboundReferralRepo(index, args);
	}
}
