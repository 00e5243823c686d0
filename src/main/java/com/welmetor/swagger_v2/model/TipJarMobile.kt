/*
 * Describes a tip jar, binding camelCase JSON keys through Gson. Only automatedTipSchedule is
 * optional with a null default; every other field, including goal and balance in cents, must be
 * supplied.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TipJarMobile (

    @SerializedName("tipJarId") val tipJarId: kotlin.Long,

    @SerializedName("tipJarType") val tipJarType: TipJarType,

    @SerializedName("name") val name: kotlin.String,

    @SerializedName("goalCents") val goalCents: kotlin.Int,

    @SerializedName("balanceCents") val balanceCents: kotlin.Int,

    @SerializedName("standardTipJarSettings") val standardTipJarSettings: StandardTipJarSettings,

    @SerializedName("automatedTipSchedule") val automatedTipSchedule: AutomatedTipSchedule? = null

) {

}
