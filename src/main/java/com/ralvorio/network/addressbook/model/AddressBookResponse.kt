/*
 * This is the decoded result of every address-book call, holding a list of invites.
 */
package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

data class AddressBookResponse(
    @SerializedName(value = "invites") val invites: List<Invite>
)
