/*
 * Parcelable holder of manual bank details, so it can travel in intent extras.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ManualBank(
    val accountNumber: String,
    val routingNumber: String,
    val sbId: String,
    val employerId: String,
    val employeeId: String
) :
    Parcelable
