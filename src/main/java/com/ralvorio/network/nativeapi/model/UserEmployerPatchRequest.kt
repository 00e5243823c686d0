/*
 * Optional active-duty military data for a patch request; Gson omits it when null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UserEmployerPatchRequest(
    @SerializedName("ActiveDutyMilitaryStatusData") private val activeDutyMilitaryStatusData: ActiveDutyMilitaryData? = null
)
