/*
 * Gson model of one page of listed paychecks, with an optional token for fetching the next page
 * and an optional next check date.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollListPaycheckResponse(
    @SerializedName("paychecks")
    val paychecks: List<RalvoRioPayrollEmployeePaycheck>,

    @SerializedName("next_page_token")
    val nextPageToken: String? = null,

    @SerializedName("next_check_date")
    val nextCheckDate: String? = null
)
