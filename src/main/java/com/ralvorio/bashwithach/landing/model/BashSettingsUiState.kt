/*
 * Holds the alert threshold, transfer options, tip choices and screen text for a settings screen,
 * with a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel handle the fields in
 * one fixed order, so any new field has to be added at the same position in both. Lists are stored
 * as a count followed by that many elements, and booleans as 1 or 0. BashTransferOption values are
 * written by their own writeToParcel and read back through the parcelize-generated creator, so
 * that type's written format must match what its creator reads.
 */
package com.ralvorio.bashwithach.landing.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BashSettingsUiState(
    val minimumAlert: Int,
    val maximumAlert: Int,
    val bankBalanceAlertThresholdInCents: Int,
    val alertsEnabled: Boolean,
    val transferDescription: String,
    val transferOptions: List<BashTransferOption>,
    val activeTransferOption: BashTransferOption,
    val tipOptionsInCents: List<Int>,
    val activeTipInCents: Int,
    val alertHeaderPlaceholder: String,
    val alertSwitchLabel: String,
    val alertSwitchDescription: String,
    val transferHeader: String,
    val tipHeader: String,
    val customTipLabel: String,
    val primaryCTAText: String,
    val primaryCTADisabledText: String,
    val lsFee: Int,
    val defaultTipOption: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BashSettingsUiState> {
        override fun createFromParcel(parcel: Parcel): BashSettingsUiState {
            return BashSettingsUiState(
                minimumAlert = parcel.readInt(),
                maximumAlert = parcel.readInt(),
                bankBalanceAlertThresholdInCents = parcel.readInt(),
                alertsEnabled = parcel.readInt() != 0,
                transferDescription = parcel.readString()!!,
                transferOptions = List(parcel.readInt()) {
                    parcelableCreator<BashTransferOption>().createFromParcel(parcel)
                },
                activeTransferOption = parcelableCreator<BashTransferOption>().createFromParcel(parcel),
                tipOptionsInCents = List(parcel.readInt()) {
                    parcel.readInt()
                },
                activeTipInCents = parcel.readInt(),
                alertHeaderPlaceholder = parcel.readString()!!,
                alertSwitchLabel = parcel.readString()!!,
                alertSwitchDescription = parcel.readString()!!,
                transferHeader = parcel.readString()!!,
                tipHeader = parcel.readString()!!,
                customTipLabel = parcel.readString()!!,
                primaryCTAText = parcel.readString()!!,
                primaryCTADisabledText = parcel.readString()!!,
                lsFee = parcel.readInt(),
                defaultTipOption = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BashSettingsUiState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minimumAlert)
        parcel.writeInt(maximumAlert)
        parcel.writeInt(bankBalanceAlertThresholdInCents)
        parcel.writeInt(if (alertsEnabled) 1 else 0)
        parcel.writeString(transferDescription)
        // The size must come before the elements so the reader knows how many entries to read
        // back.
        parcel.writeInt(transferOptions.size)
        transferOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        activeTransferOption.writeToParcel(parcel, flags)
        parcel.writeInt(tipOptionsInCents.size)
        // The lambda parameter named double carries an Int cent value, which is written as a plain
        // int.
        tipOptionsInCents.forEach { double ->
            parcel.writeInt(double)
        }
        parcel.writeInt(activeTipInCents)
        parcel.writeString(alertHeaderPlaceholder)
        parcel.writeString(alertSwitchLabel)
        parcel.writeString(alertSwitchDescription)
        parcel.writeString(transferHeader)
        parcel.writeString(tipHeader)
        parcel.writeString(customTipLabel)
        parcel.writeString(primaryCTAText)
        parcel.writeString(primaryCTADisabledText)
        parcel.writeInt(lsFee)
        parcel.writeInt(defaultTipOption)
    }
}
