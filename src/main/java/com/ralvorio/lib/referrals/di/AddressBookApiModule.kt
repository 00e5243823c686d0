/*
 * Builds a new AddressBookApiImpl on every call from the given base URL, HTTP client and JSON
 * serializer, and returns it as an AddressBookApi.
 */
package com.ralvorio.lib.referrals.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.addressbook.api.AddressBookApi
import com.ralvorio.network.addressbook.api.AddressBookApiImpl
import okhttp3.OkHttpClient

object AddressBookApiModule {

    fun providesAddressBookApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): AddressBookApi {
        return AddressBookApiImpl(baseUrl, client, serializer)
    }
}
