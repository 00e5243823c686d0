/*
 * Gives the kind of a contact method; Gson reads and writes the SerializedName strings, not the
 * value field.
 */
package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * Values: EmailAddress,PhoneNumber
 */
enum class ContactTypeEnum(private val value: String) {

    @SerializedName(value = "EmailAddress")
    EmailAddress("EmailAddress"),

    @SerializedName(value = "PhoneNumber")
    PhoneNumber("PhoneNumber")
}
