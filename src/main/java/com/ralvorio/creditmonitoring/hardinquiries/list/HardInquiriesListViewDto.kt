/*
 * Parcelable wrapper around a list of HardInquiryItem values.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HardInquiriesListViewDto(
    val list: List<HardInquiryItem>
) : Parcelable
