/*
 * Holds pagination values that Gson reads from JSON keys such as TotalCount and HasNext. The type
 * also writes them into a Parcel by hand and restores them in the same fixed order. The four
 * counters travel as plain ints, and the two flags travel as ints too.
 */
package com.ralvorio.data.referrals.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralPaginationHeaderData(
    @SerializedName(X_PAGINATION_TOTAL_COUNT)
    val totalCount: Int,
    @SerializedName(X_PAGINATION_PAGE_SIZE)
    val pageSize: Int,
    @SerializedName(X_PAGINATION_CURRENT_PAGE)
    val currentPage: Int,
    @SerializedName(X_PAGINATION_TOTAL_PAGES)
    val totalPages: Int,
    @SerializedName(X_PAGINATION_HAS_NEXT)
    val hasNext: Boolean,
    @SerializedName(X_PAGINATION_HAS_PREVIOUS)
    val hasPrevious: Boolean
) : Parcelable {
    /**
     * Writes four ints in field order, then the two flags, and createFromParcel must read them in
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(pageSize)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalPages)
        // Parcel booleans are stored as 1 or 0 here. Reading treats any nonzero int as true.
        parcel.writeInt(if (hasNext) 1 else 0)
        parcel.writeInt(if (hasPrevious) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralPaginationHeaderData> {
        /**
         * These are the exact JSON key names Gson matches for each field, so renaming a constant
         * changes which key is parsed.
         */
        private const val X_PAGINATION_TOTAL_COUNT = "TotalCount"
        private const val X_PAGINATION_PAGE_SIZE = "PageSize"
        private const val X_PAGINATION_CURRENT_PAGE = "CurrentPage"
        private const val X_PAGINATION_TOTAL_PAGES = "TotalPages"
        private const val X_PAGINATION_HAS_NEXT = "HasNext"
        private const val X_PAGINATION_HAS_PREVIOUS = "HasPrevious"

        /**
         * Reads values positionally: for example, writing hasNext true stores 1, and 1 != 0
         * restores true.
         */
        override fun createFromParcel(parcel: Parcel): ReferralPaginationHeaderData =
            ReferralPaginationHeaderData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ReferralPaginationHeaderData?> =
            arrayOfNulls(size)
    }
}
