/*
 * Connection states of a payroll system, Parcelable so they can pass through Android bundles.
 */
package com.ralvorio.data.earnings.payroll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PayrollSystemStatus : Parcelable {
    Unavailable,
    AvailableToConnect,
    Connected,
    NeedReconnect,
    Pending;
}
