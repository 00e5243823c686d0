/*
 * One bank's share of a repayment. @Parcelize generates its Parcel reading and writing.
 */
package com.ralvorio.manualrestore.payearly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepaymentBankData(
    val bankName: String,
    val bankLastFour: String,
    val repaymentAmount: String
) : Parcelable
