package com.ralvorio.referrals.di;

import com.ralvorio.referrals.promo.template.B2BPromoTemplateConfigVars;

import dagger.internal.Factory;

/**
 * Dagger Factory typed to B2BPromoTemplateConfigVars; get() takes no dependencies and returns null
 * as written.
 */
public final class ReferralsModule_ProvideB2BConfigVarsFactory implements Factory<B2BPromoTemplateConfigVars>
{
	public B2BPromoTemplateConfigVars get() {
		return null;
	}

}
