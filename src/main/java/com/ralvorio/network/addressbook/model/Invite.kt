package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * @param identifier A unique identifier for the contact.
 */
data class Invite(
    /* A unique identifier for the contact. */
    @SerializedName(value = "identifier") val identifier: String,
    @SerializedName(value = "inviteStates") val inviteStates: List<InviteState>,
    @SerializedName(value = "givenName") val givenName: String? = null,
    @SerializedName(value = "middleName") private val middleName: String? = null,
    @SerializedName(value = "familyName") val familyName: String? = null
)
