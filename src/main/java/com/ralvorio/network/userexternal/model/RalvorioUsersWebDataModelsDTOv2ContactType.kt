/*
 * Label for a contact entry such as a postal address; Gson maps each constant to and from its own
 * name.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

enum class RalvorioUsersWebDataModelsDTOv2ContactType(private val value: String) {

    @SerializedName(value = "Home")
    Home("Home"),

    @SerializedName(value = "Work")
    Work("Work"),

    @SerializedName(value = "Mobile")
    Mobile("Mobile"),

    @SerializedName(value = "Other")
    Other("Other")
}
