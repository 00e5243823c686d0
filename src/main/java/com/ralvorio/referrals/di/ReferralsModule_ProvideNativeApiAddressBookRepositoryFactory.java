/*
 * Creates a NativeApiAddressBookRepository through Dagger's Factory interface. The single keyed
 * case reads AddressBookApiModule's lazily delegated addressBookApi, wraps it in a new repository,
 * and checks the result with checkNotNullFromProvides. Any other remainder gives null.
 * InstanceHolder exposes one shared factory through its own keyed switch.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.network.addressbook.api.AddressBookApi;
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class ReferralsModule_ProvideNativeApiAddressBookRepositoryFactory implements Factory
{
	// Builds the binding selected by the index modulo the dispatch key.
	private Object createNativeApiAddressBookRepository(int index, Object... args) {
		switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
		case 1857:
			ReferralsModule referralsModule = ReferralsModule.INSTANCE;
			AddressBookApiModule addressBookApiModule = AddressBookApiModule.INSTANCE;
			// addressBookApi$delegate.getValue() resolves the lazy delegate on first use; every
			// later call receives whatever value the delegate holds.
			AddressBookApi addressBookApi = ((AddressBookApi) AddressBookApiModule.addressBookApi$delegate.getValue());
			return Preconditions.checkNotNullFromProvides(new NativeApiAddressBookRepository(addressBookApi));
		}
		return null;
	}

	
	@Override
	public Object get() {
		// Each successful call builds a new repository around the delegated API.
		return (Object) createNativeApiAddressBookRepository(277345);
	}

	/**
	 * args are forwarded and ignored.
	 */
	public Object invokeByIndex(int index, Object... args) {
		return createNativeApiAddressBookRepository(index, args);
	}

	public static final class InstanceHolder
	{
		public static final ReferralsModule_ProvideNativeApiAddressBookRepositoryFactory INSTANCE = new ReferralsModule_ProvideNativeApiAddressBookRepositoryFactory();

		/**
		 * Returns INSTANCE for the matching remainder and null otherwise.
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
