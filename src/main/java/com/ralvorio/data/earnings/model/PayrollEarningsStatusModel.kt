/*
 * Payroll earnings states as a Parcelable enum. The empty companion object lets extension
 * functions be declared on it.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PayrollEarningsStatusModel : Parcelable {
    AccruingEarnings,
    NeedReconnect,
    Pending,
    NotEmployed,
    BanksDontMatch,
    NotEnrolled,
    Eligible,
    OutdatedData;

    companion object
}
