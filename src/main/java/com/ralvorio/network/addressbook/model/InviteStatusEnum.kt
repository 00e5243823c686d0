/*
 * Gives the invitation status of a contact method; Gson maps each constant through its
 * SerializedName string, which here equals the constant name.
 */
package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Invited,Uninvited,CurrentMember
 */
enum class InviteStatusEnum(private val value: String) {

    @SerializedName(value = "Invited")
    Invited("Invited"),

    @SerializedName(value = "Uninvited")
    Uninvited("Uninvited"),

    @SerializedName(value = "CurrentMember")
    CurrentMember("CurrentMember")
}
