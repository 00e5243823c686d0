/*
 * Implements the three address-book endpoints on top of ApiClient. Each method builds a
 * RequestConfig with its HTTP method, its path and empty header and query maps. It captures the
 * response type with a Gson TypeToken and passes the config, any request body and the type to
 * executeRequest. The two POST calls send their argument as the body, and the GET call sends null.
 * All three decode into AddressBookResponse, so a change to that model affects every call.
 */
package com.ralvorio.network.addressbook.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.addressbook.model.AddressBookRequest
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.InviteState
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.OkHttpClient

/**
 * AddressBook API
 *
 */
class AddressBookApiImpl(
    baseUrl: String, client: OkHttpClient, serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), AddressBookApi {

    /**
     * Send invite.
     *
     * @param inviteState Invite sender request
     * @return [AddressBookResponse]
     */
    override suspend fun postSendInvite(inviteState: InviteState): AddressBookResponse {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/sendInvite",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )
        // The anonymous subclass keeps the generic type at runtime, which a plain class literal
        // would lose to erasure.
        val localVariableType: Type = object : TypeToken<AddressBookResponse>() {}.type
        // The invite state itself is sent as the request body.
        return executeRequest(localVariableConfig, inviteState, localVariableType)
    }

    /**
     * Post new address book.
     *
     * @param addressBookRequest
     * @return [AddressBookResponse]
     */
    override suspend fun postNewAddressBook(addressBookRequest: AddressBookRequest): AddressBookResponse {
        // This has the same shape as postSendInvite; only the path and the body differ.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/newAddressBook",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )
        val localVariableType: Type = object : TypeToken<AddressBookResponse>() {}.type
        return executeRequest(localVariableConfig, addressBookRequest, localVariableType)
    }

    /**
     * Get address book.
     *
     * @return [AddressBookResponse]
     */
    override suspend fun getAddressBook(): AddressBookResponse {
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/addressBook",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )
        val localVariableType: Type = object : TypeToken<AddressBookResponse>() {}.type
        // A GET sends no body, so null is passed.
        return executeRequest(localVariableConfig, null, localVariableType)
    }
}
