/*
 * Identifiers for rating triggers, read from JSON by snake_case names under both Gson and
 * kotlinx.serialization. Each pair of annotations must stay identical, or the two parsers read the
 * same JSON differently.
 */
package com.ralvorio.ratings.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TriggerId {
    @SerializedName("debug_trigger")
    @SerialName("debug_trigger")
    DEBUG_TRIGGER,

    @SerializedName("cash_out_completed_v1")
    @SerialName("cash_out_completed_v1")
    CASH_OUT_COMPLETED_V1,

    @SerializedName("early_pay_paycheck_arrived_v1")
    @SerialName("early_pay_paycheck_arrived_v1")
    EARLY_PAY_PAYCHECK_ARRIVED_V1,

    @SerializedName("nps_survey_v1")
    @SerialName("nps_survey_v1")
    NPS_SURVEY_V1,
}
