/*
 * Gson-serialized enrollment request carrying the legal name, birth date, Social Security number
 * and a MailingAddress; all fields are non-null and mutable.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

data class UpsertEnrollmentRequest(
    @SerializedName("LegalFirstName") var legalFirstName: String,
    @SerializedName("LegalLastName") var legalLastName: String,
    @SerializedName("DateOfBirth") var dateOfBirth: String,
    @SerializedName("SocialSecurityNumber") var socialSecurityNumber: String,
    @SerializedName("Address") var address: MailingAddress
)
