/*
 * Grant counts with three non-null Int fields, while refreshDate is kept as an unparsed string and
 * delta may be absent.
 */
package com.ralvorio.network.dcmexternal.model

import com.google.gson.annotations.SerializedName

data class DcmValidationResponseGrantEligibility (

    @SerializedName("allowedGrants") val allowedGrants: Int,

    @SerializedName("availableGrants") val availableGrants: Int,

    @SerializedName("refreshTimeInDays") val refreshTimeInDays: Int,

    @SerializedName("refreshDate") val refreshDate: String? = null,

    @SerializedName("delta") val delta : Int? = null
)
