/*
 * Holds the paging metadata for a referral list, read from JSON keys named by SerializedName and
 * made Parcelable through Parcelize so it can travel in a Bundle.
 */
package com.ralvorio.referrals.history

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralPaginationHeaderData(
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("CurrentPage") val currentPage: Int,
    @SerializedName("TotalPages") val totalPages: Int,
    @SerializedName("HasNext") val hasNext: Boolean,
    @SerializedName("HasPrevious") val hasPrevious: Boolean
) : Parcelable
