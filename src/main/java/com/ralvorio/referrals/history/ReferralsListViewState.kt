/*
 * Holds the referral list screen state: the rows, three View visibility ints and a flag for the
 * pending-info modal. It parcels itself as a row count, then each row through writeParcelable,
 * then four ints, and Creator reads them back in that order. createDefault builds the usual state
 * that shows the list.
 */
package com.ralvorio.referrals.history

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class ReferralsListViewState(
    val referralListItems: List<ReferralListItem>,
    val mainLoadingVisibility: Int,
    val referralListVisibility: Int,
    val emptyLayoutVisibility: Int,
    val showPendingInfoModal: Boolean = false
) : Parcelable {

    /**
     * True only when the last row is the FooterLoading marker; an empty list gives false. It is
     * recomputed from the rows rather than parcelled.
     */
    val hasMore: Boolean = referralListItems.lastOrNull() is ReferralListItem.FooterLoading

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so Creator knows how many readParcelable calls to make before it
        // reads the visibility ints.
        dest.writeInt(referralListItems.size)
        referralListItems.forEach { dest.writeParcelable(it, flags) }
        with(dest) {
            writeInt(mainLoadingVisibility)
            writeInt(referralListVisibility)
            writeInt(emptyLayoutVisibility)
            writeInt(if (showPendingInfoModal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralsListViewState> = Creator()

        /**
         * Hides the main loader and the empty layout, shows the list, and leaves the modal flag at
         * its default of false.
         */
        fun createDefault(listItems: List<ReferralListItem>): ReferralsListViewState {
            return ReferralsListViewState(
                listItems,
                View.GONE,
                View.VISIBLE,
                View.GONE
            )
        }
    }

    class Creator : Parcelable.Creator<ReferralsListViewState> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(inParcel: Parcel): ReferralsListViewState {
            val size = inParcel.readInt()
            val list = ArrayList<ReferralListItem?>(size)
            repeat(size) {
                list.add(inParcel.readParcelable(ReferralsListViewState::class.java.classLoader))
            }

            val loadingVisible = inParcel.readInt()
            val listVisible = inParcel.readInt()
            val emptyLayoutVisible = inParcel.readInt()
            // Any non-zero int restores true, matching the 1 or 0 written for the modal flag.
            val showPendingInfoModal = inParcel.readInt() != 0

            return ReferralsListViewState(
                list as List<ReferralListItem>,
                loadingVisible,
                listVisible,
                emptyLayoutVisible,
                showPendingInfoModal
            )
        }

        override fun newArray(size: Int): Array<ReferralsListViewState?> {
            return arrayOfNulls(size)
        }
    }

}
