package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * @param label The label of the contact method
 * @param `value` The phone number or email address the invite was sent to.
 */
data class ContactMethod(
    @SerializedName(value = "contactType") private val contactType: ContactTypeEnum,
    /* The label of the contact method */
    @SerializedName(value = "label") private val label: String,
    /* The phone number or email address the invite was sent to. */
    @SerializedName(value = "value") val value: String
)
