/*
 * Supplies a new AddressBookConfigVars through Dagger's Factory interface. get() passes a fixed
 * number through the keyed switch, whose single case builds the object and checks it with
 * checkNotNullFromProvides; any other remainder gives null. InstanceHolder shares one factory
 * through its own keyed switch.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.referrals.addressbook.AddressBookConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class ReferralsModule_ProvideAddressBookExperimentDataModelFactory implements Factory
{
	// Builds the binding selected by the index modulo the dispatch key.
	private Object createAddressBookConfigVars(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			ReferralsModule referralsModule = ReferralsModule.INSTANCE;
			return Preconditions.checkNotNullFromProvides(new AddressBookConfigVars());
		}
		return null;
	}

	
	@Override
	public Object get() {
		return (Object) createAddressBookConfigVars(268736);
	}

	/**
	 * Forwards a raw number to the keyed switch; args are passed along but never read.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createAddressBookConfigVars(index, args);
	}

	public static final class InstanceHolder
	{
		/**
		 * Created when InstanceHolder is first loaded, and shared by every caller of
		 * resolveInstance.
		 */
		public static final ReferralsModule_ProvideAddressBookExperimentDataModelFactory INSTANCE = new ReferralsModule_ProvideAddressBookExperimentDataModelFactory();

		/**
		 * Returns INSTANCE only when the reduced index equals the single case, and null for any
		 * other value, including negative indexes.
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
