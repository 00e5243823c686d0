/*
 * Builds one shared AddressBookApiImpl the first time addressBookApi is read, taking the endpoint,
 * HTTP client and JSON serializer from NetworkModule.
 */
package com.ralvorio.network.addressbook

import com.ralvorio.network.NetworkModule
import com.ralvorio.network.addressbook.api.AddressBookApiImpl

object AddressBookApiModule {
    val addressBookApi by lazy {
        with(NetworkModule) {
            AddressBookApiImpl(
                networkInterface.addressBookEndpoint,
                okHttpClientLazy.value,
                jsonSerializer
            )
        }
    }
}
