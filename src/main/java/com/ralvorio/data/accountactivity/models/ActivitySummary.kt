/*
 * Pairs a date range string with a total amount in Cents.
 */
package com.ralvorio.data.accountactivity.models

import com.ralvorio.core.models.Cents

data class ActivitySummary(
    val dateRange: String,
    val totalAmount: Cents
)
