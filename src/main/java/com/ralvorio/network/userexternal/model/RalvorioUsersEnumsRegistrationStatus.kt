/*
 * Registration states a user can be in; Gson reads and writes each constant by the name string in
 * its annotation.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Values: NotFound,New,Pending,Complete,Rejected
 */
@Suppress("UNUSED")
enum class RalvorioUsersEnumsRegistrationStatus(private val value: String) {

    /**
     * NotFound is a status value of its own, distinct from a null registrationStatus.
     */
    @SerializedName(value = "NotFound")
    NotFound("NotFound"),

    @SerializedName(value = "New")
    New("New"),

    @SerializedName(value = "Pending")
    Pending("Pending"),

    @SerializedName(value = "Complete")
    Complete("Complete"),

    @SerializedName(value = "Rejected")
    Rejected("Rejected")
}
