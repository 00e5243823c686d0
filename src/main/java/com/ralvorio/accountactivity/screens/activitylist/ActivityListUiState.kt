/*
 * Holds the activity list screen's state as one immutable value that can be written to a Parcel
 * and rebuilt from it. The Parcel constructor and writeToParcel must handle the fields in the same
 * order and with the same encoding. The nullable filter and activities fields each get a 0/1
 * presence flag, and booleans become ints. The error goes as a Serializable, and the other models
 * go as Parcelables. CREATOR is what Parcelable readers use to rebuild the state.
 */
package com.ralvorio.accountactivity.screens.activitylist

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownTextOverrides
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.RestoreState
import com.ralvorio.data.home.model.UserFinanceModel

data class ActivityListUiState(
    val filter: DomainFilterType? = null,
    val activities: TransactionItems? = null,
    val activity: DomainRalvorioAccountActivity? = null,
    val isLastPage: Boolean = false,
    val error: RalvorioException? = null,
    val isFirstTimeLoad: Boolean = true,
    val hasLsUpgradeEligibleItem: Boolean = false,
    val financeModel: UserFinanceModel? = null,
    val restoreState: RestoreState? = null,
    val balanceTextOverrides: BalanceBreakdownTextOverrides? = null,
    val isCashOutLinkEnrolled: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so moving a field on one side
     * misaligns every later read.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else DomainFilterType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else TransactionItems.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(ActivityListUiState::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readSerializable() as RalvorioException?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ActivityListUiState::class.java.classLoader),
        parcel.readParcelable(ActivityListUiState::class.java.classLoader),
        parcel.readParcelable(ActivityListUiState::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written even when the filter is null so the reader can tell whether a name
        // follows.
        dest.writeInt(if (filter == null) 0 else 1)
        if (filter != null) {
            dest.writeString(filter.name)
        }
        dest.writeInt(if (activities == null) 0 else 1)
        // Written only when the flag above is 1, matching the conditional read.
        activities?.writeToParcel(dest, flags)
        // writeParcelable accepts null and readParcelable returns it, so these fields need no
        // separate flag.
        dest.writeParcelable(activity, flags)
        dest.writeInt(if (isLastPage) 1 else 0)
        // Sent as Serializable, so RalvorioException must stay serializable for the cast on read to
        // succeed.
        dest.writeSerializable(error)
        dest.writeInt(if (isFirstTimeLoad) 1 else 0)
        dest.writeInt(if (hasLsUpgradeEligibleItem) 1 else 0)
        dest.writeParcelable(financeModel, flags)
        dest.writeParcelable(restoreState, flags)
        dest.writeParcelable(balanceTextOverrides, flags)
        dest.writeInt(if (isCashOutLinkEnrolled) 1 else 0)
    }

    /**
     * Named CREATOR because the Parcelable contract looks the creator up by that field name.
     */
    companion object CREATOR : Parcelable.Creator<ActivityListUiState> {
        override fun createFromParcel(parcel: Parcel): ActivityListUiState = ActivityListUiState(parcel)
        override fun newArray(size: Int): Array<ActivityListUiState?> = arrayOfNulls(size)
    }

}
