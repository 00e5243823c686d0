/*
 * Holds amount paid, date and bank details as plain strings; not Parcelable.
 */
package com.ralvorio.restoreandrecoveries.data

data class PayEarlySuccessState(
    val amountPaid: String,
    val date: String,
    val bankName: String,
    val bankLastFour: String
)
