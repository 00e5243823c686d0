/*
 * Exposes the address-book referral config vars through Dagger's Factory interface. get() sends a
 * fixed number through the keyed switch, whose one case delegates to
 * LoginSource.provideAddressbookReferralConfigVars without a null check. InstanceHolder hands out
 * a single shared factory the same way.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.data.authentication.models.LoginSource;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class ReferralsModule_ProvideAddressbookReferralConfigVarsFactory implements Factory
{
	// Builds the binding selected by the index modulo the dispatch key.
	private Object createAddressbookReferralConfigVars(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			return LoginSource.provideAddressbookReferralConfigVars();
		}
		return null;
	}

	
	@Override
	public Object get() {
		// The result is null when the fixed number does not land on the switch's only case.
		return (Object) createAddressbookReferralConfigVars(53511);
	}

	/**
	 * The args are forwarded but ignored by every case.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createAddressbookReferralConfigVars(index, args);
	}

	public static final class InstanceHolder
	{
		public static final ReferralsModule_ProvideAddressbookReferralConfigVarsFactory INSTANCE = new ReferralsModule_ProvideAddressbookReferralConfigVarsFactory();

		/**
		 * Returns the shared INSTANCE for the one matching remainder, and null for anything else.
		 */
		public static Object resolveInstance(int index, Object... args) {
			switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
			case 2:
				return INSTANCE;
			}
			return null;
		}
	}
}
