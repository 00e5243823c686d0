package com.ralvorio.referrals.di;

import com.ralvorio.referrals.promo.template.B2bPromoUseCase;

import dagger.internal.Factory;

/**
 * Dagger Factory typed to B2bPromoUseCase whose get() takes no dependencies and returns null.
 */
public final class ReferralsModule_ProvideB2BPromoUseCaseFactory implements Factory<B2bPromoUseCase>
{
	public B2bPromoUseCase get() {
		return null;
	}

}
