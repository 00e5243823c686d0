/*
 * Holds the settings screen's state as three parts and makes the whole bundle Parcelable by
 * handing the same Parcel to each part in turn. writeToParcel and Creator.createFromParcel must
 * visit settings, confirmation state and bottom-sheet state in the same order, because the parts
 * share one Parcel stream with no markers between them.
 */
package com.ralvorio.balanceshield.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.balanceshield.models.BalanceShieldConfirmationUiState

data class BalanceShieldSettingsUiState(
    val balanceShieldSettings: BalanceShieldSettings,
    val balanceShieldConfirmationUiState: BalanceShieldConfirmationUiState,
    val stayEnrolledBottomSheetUiState: StayEnrolledBottomSheetUiState,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each part writes its fields one after another at the Parcel's current position, so
        // reordering these three calls breaks reading unless createFromParcel is reordered to
        // match.
        balanceShieldSettings.writeToParcel(out, flags)
        balanceShieldConfirmationUiState.writeToParcel(out, flags)
        stayEnrolledBottomSheetUiState.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<BalanceShieldSettingsUiState> {
        /**
         * Named arguments are evaluated in the order written, so each nested CREATOR reads its own
         * section of the Parcel in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): BalanceShieldSettingsUiState =
            BalanceShieldSettingsUiState(
                balanceShieldSettings = BalanceShieldSettings.CREATOR.createFromParcel(parcel),
                balanceShieldConfirmationUiState = BalanceShieldConfirmationUiState.CREATOR.createFromParcel(
                    parcel
                ),
                stayEnrolledBottomSheetUiState = StayEnrolledBottomSheetUiState.CREATOR.createFromParcel(
                    parcel
                ),
            )

        override fun newArray(size: Int): Array<BalanceShieldSettingsUiState?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR by reflection, and JvmField exposes this
         * property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceShieldSettingsUiState> = Creator()
    }
}
