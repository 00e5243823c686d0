/*
 * Immutable, parcelable model of one hard inquiry, used here as the details screen's state.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HardInquiriesListItemModel(
    val title: String,
    val id: Int,
    val phone: String,
    val inquiryType: String,
    val inquirer: String,
    val date: String,
    val formattedAddress: String
) : Parcelable
