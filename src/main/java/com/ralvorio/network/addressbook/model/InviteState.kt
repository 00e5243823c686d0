/*
 * Pairs an invite status with its contact method; it is also postSendInvite's request body.
 */
package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

data class InviteState(
    @SerializedName(value = "inviteState") val inviteState: InviteStatusEnum,
    @SerializedName(value = "contactMethod") val contactMethod: ContactMethod
)
