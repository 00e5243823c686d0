/*
 * Wraps one optional flag read from the snake_case key timesheet_test.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TicketPredictionResponse (

    @SerializedName("timesheet_test") val timesheetTest: kotlin.Boolean? = null

) {

}
