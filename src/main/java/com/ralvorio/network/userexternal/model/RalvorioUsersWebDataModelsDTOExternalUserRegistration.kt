/*
 * External user registration record: a required id and creation time, plus optional update time,
 * email and phone validation flags, status and completion time.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

/**
 * Null validation flags form a third state, separate from false, so callers must not treat null as
 * not validated.
 */
data class RalvorioUsersWebDataModelsDTOExternalUserRegistration (

    @SerializedName("registrationId")
    val registrationId: Long,

    @SerializedName("createdOn")
    val createdOn: LocalDateTime,

    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: LocalDateTime? = null,

    @SerializedName("isEmailValidated")
    val isEmailValidated: Boolean? = null,

    @SerializedName("isPhoneValidated")
    val isPhoneValidated: Boolean? = null,

    @SerializedName("registrationStatus")
    val registrationStatus: RalvorioUsersEnumsRegistrationStatus? = null,

    @SerializedName("registrationCompletedTime")
    val registrationCompletedTime: LocalDateTime? = null
)
