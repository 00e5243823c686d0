/*
 * Builds an AddressBookRepositoryImpl for Dagger from the address book and referrals API
 * providers. get() sends a fixed key through a dispatcher that reduces it modulo a value built
 * from DispatchSeed at runtime. Only remainder 2372 builds the repository, and every other key
 * yields null. dispatch gives outside callers the same dispatcher with any key.
 */
package com.ralvorio.referrals.di

import com.ralvorio.network.addressbook.api.AddressBookApi
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository
import com.ralvorio.referrals.addressbook.repository.AddressBookRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dispatch.DispatchSeed

class ReferralsModule_ProvideAddressBookRepositoryFactory(
    val addressBookApiProvider: Provider<AddressBookApi>,
    val referralsApiProvider: Provider<ReferralsApi>
) : Factory<AddressBookRepository> {
    /**
     * The nullable cast matches the dispatcher, which returns null for an unmatched key.
     */
    override fun `get`(): AddressBookRepository? =
        dispatchClassOperation(308262) as AddressBookRepository?

    // Selects the operation from the key, reduced by a runtime-supplied modulus.
    private fun dispatchClassOperation(
        keyHash: Int,
        vararg arguments: Any?
    ): Any? {
        when (keyHash % (0x2675ea28 xor DispatchSeed.value())) {
            2372 -> {
                // Providers are queried on each call, so nothing is cached in this factory.
                val addressBookApi = addressBookApiProvider.get()
                val referralsApi = referralsApiProvider.get()

                // This throws if the value is null. A freshly constructed instance is never null,
                // so this branch always returns a repository.
                return Preconditions.checkNotNullFromProvides<AddressBookRepository>(
                    AddressBookRepositoryImpl(addressBookApi, referralsApi)
                )
            }

            else -> return null
        }
    }

    fun dispatch(keyHash: Int, vararg arguments: Any?): Any? =
        dispatchClassOperation(keyHash, *arguments)
}
