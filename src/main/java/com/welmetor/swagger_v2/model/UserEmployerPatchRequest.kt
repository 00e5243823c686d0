/*
 * Gson patch body with one optional military status that defaults to null when omitted.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserEmployerPatchRequest (

    @SerializedName("ActiveDutyMilitaryStatusData") val activeDutyMilitaryStatusData: ActiveDutyMilitaryData? = null
)
