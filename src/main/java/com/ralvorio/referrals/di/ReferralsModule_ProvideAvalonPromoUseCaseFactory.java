package com.ralvorio.referrals.di;

import com.ralvorio.referrals.promo.AvalonPromoUseCase;

import dagger.internal.Factory;

/**
 * Dagger Factory typed to AvalonPromoUseCase whose get() takes no dependencies and returns null.
 */
public final class ReferralsModule_ProvideAvalonPromoUseCaseFactory implements Factory<AvalonPromoUseCase>
{
	public AvalonPromoUseCase get() {
		return null;
	}

}
