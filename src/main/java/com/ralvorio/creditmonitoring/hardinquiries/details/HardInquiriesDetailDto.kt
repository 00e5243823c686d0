/*
 * Wraps one HardInquiryItem in a Parcelable so it can be passed in a fragment argument Bundle.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details

import android.os.Parcelable
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiryItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class HardInquiriesDetailDto(
    val hardInquiryItem: HardInquiryItem,
) : Parcelable
