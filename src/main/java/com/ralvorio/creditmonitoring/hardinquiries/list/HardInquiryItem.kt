/*
 * Parcelable snapshot of one hard inquiry, passed inside detail navigation events from the list.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HardInquiryItem(
    val id: Int,
    val phone: String,
    val inquiryType: String,
    val inquirer: String,
    val date: String,
    val address: String,
) : Parcelable
