/*
 * Holds one shared address book API client, built on first read from the network module's
 * endpoint, HTTP client and serializer.
 */
package com.ralvorio.referrals.di

import com.ralvorio.network.NetworkModule
import com.ralvorio.network.addressbook.api.AddressBookApiImpl

object AddressBookApiModule {
    val addressBookApi: AddressBookApiImpl by lazy {
        AddressBookApiImpl(
            NetworkModule.networkInterface.addressBookEndpoint,
            NetworkModule.okHttpClientLazy.value,
            NetworkModule.jsonSerializer
        )
    }
}
