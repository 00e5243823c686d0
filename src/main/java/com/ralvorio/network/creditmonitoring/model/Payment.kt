/*
 * One month's payment record for a company, with year and month as integers and the status as a
 * raw string.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("paymentStatus")
    val paymentStatus: String
)
