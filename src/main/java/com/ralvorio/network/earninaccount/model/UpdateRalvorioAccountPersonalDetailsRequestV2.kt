/*
 * Holds the personal-details update body, serialized by Gson under the annotated keys.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the first version, the funnel type is required and listed first, and address uses Address
 * rather than MailingAddress.
 */
public data class UpdateRalvorioAccountPersonalDetailsRequestV2 constructor(
    @SerializedName("ralvorioAccountFunnelType")
    val ralvorioAccountFunnelType: RalvorioAccountFunnelType,
    @SerializedName("legalFirstName")
    val legalFirstName: String,
    @SerializedName("legalLastName")
    val legalLastName: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: String,
    @SerializedName("address")
    val address: Address,
    @SerializedName("email")
    val email: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
)
