/*
 * Wraps only the recurring bills enrollment status that Gson reads from JSON.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsRecurringBills(
    @SerializedName("enrollmentStatus") val enrollmentStatus: RecurringBillsEnrollmentStatus,
)
