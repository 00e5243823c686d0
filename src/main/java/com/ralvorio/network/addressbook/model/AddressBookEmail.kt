package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * @param label The label of the email address
 * @param value The email address.
 */
data class AddressBookEmail(
    /* The label of the email address */
    @SerializedName(value = "label") private val label: String,
    /* The email address. */
    @SerializedName(value = "value") private val value: String
)
