package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * @param label The label of the phone number
 * @param `value` The phone number.
 */
data class AddressBookPhoneNumber(
    /* The label of the phone number */
    @SerializedName(value = "label") private val label: String,
    /* The phone number. */
    @SerializedName(value = "value") private val value: String
)
