/*
 * Holds the settings shown by a shield on/off toggle and its alerts, and carries them between
 * Android components as a Parcelable. It can be built field by field or from a
 * ShieldSettingsDataModel, which takes the fixed prompt texts and alert limits from
 * BalanceShieldStringsDataModel. writeToParcel and CREATOR must use one field order, with booleans
 * stored as ints.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.landemex.R
import com.landemex.models.datamodel.BalanceShieldStringsDataModel
import com.landemex.models.datamodel.ShieldSettingsDataModel
import com.ralvorio.ui.util.AHMath

/**
 * Every parameter has a default, so the type can be built with no arguments. The threshold and tip
 * fields are in cents. The alerts minimum, maximum, increment and default amounts are in whole
 * units.
 */
data class SuperPowersToggleSettingsDto(val switchValue : Boolean = false,
                                        val descValue : String? = null,

                                        val shieldTipAmountInCents: Int = 0,
                                        val alertTitleString : String? = null,
                                        val alertContentString : String? = null,
                                        val alertIconResId : Int = 0,
                                        val alertPositiveButtonString : String? = null,
                                        val alertNegativeButtonString : String? = null,

                                        val alertsMinimumAmount : Int = 0,
                                        val alertsMaximumAmount : Int = 0,
                                        val alertsIncrementAmount : Int = 0,
                                        val alertsDefaultAmount : Int = 0,
                                        val alertsEnabled : Boolean = false,
                                        val bankBalanceAlertThresholdInCents : Int = 0,

                                        val balanceShieldAlertsRegistrationTitle : String? = null,

                                        val isAutoBalanceShieldSetup : Boolean = false) : Parcelable {

    /**
     * The caller may override switchValue, which otherwise comes from dataModel.shieldEnabled. The
     * description is "$" followed by the tip cents formatted by AHMath.formatHundredths. The alert
     * icon is always R.drawable.ic_launcher_round. For a missing threshold with a default amount
     * of 25, the result is 25 * 100 = 2500 cents.
     */
    constructor(dataModel : ShieldSettingsDataModel,
                switchValue : Boolean = dataModel.shieldEnabled,
                isAutoBalanceShieldSetup : Boolean = false) : this(
        switchValue,
        "$" + AHMath.formatHundredths(dataModel.shieldTipInCents),

        dataModel.shieldTipInCents,
        BalanceShieldStringsDataModel.shieldSettingsOffPromptTitle,
        BalanceShieldStringsDataModel.shieldSettingsOffPromptMessage,
        R.drawable.ic_launcher_round,
        BalanceShieldStringsDataModel.shieldSettingsAcceptButtonText,
        BalanceShieldStringsDataModel.shieldSettingsRejectButtonText,

        BalanceShieldStringsDataModel.alertsMinimumAmount,
        BalanceShieldStringsDataModel.alertsMaximumAmount,
        BalanceShieldStringsDataModel.alertsIncrementAmount,
        BalanceShieldStringsDataModel.alertsDefaultAmount,
        dataModel.alertsEnabled,
        // Without a stored threshold, fall back to the default amount converted to cents
        dataModel.bankBalanceAlertThresholdInCents ?: (BalanceShieldStringsDataModel.alertsDefaultAmount * 100),
        BalanceShieldStringsDataModel.balanceShieldAlertsRegistrationTitle,
        isAutoBalanceShieldSetup)

    /**
     * Each write must line up with a read in createFromParcel, in the same place and of the same
     * type, or every later field will be read wrong. Booleans are written as 1 or 0. Nullable
     * strings go through writeString, which can carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(switchValue) 1 else 0)
        parcel.writeString(descValue)
        parcel.writeInt(shieldTipAmountInCents)
        parcel.writeString(alertTitleString)
        parcel.writeString(alertContentString)
        parcel.writeInt(alertIconResId)
        parcel.writeString(alertPositiveButtonString)
        parcel.writeString(alertNegativeButtonString)
        parcel.writeInt(alertsMinimumAmount)
        parcel.writeInt(alertsMaximumAmount)
        parcel.writeInt(alertsIncrementAmount)
        parcel.writeInt(alertsDefaultAmount)
        parcel.writeInt(if(alertsEnabled) 1 else 0)
        parcel.writeInt(bankBalanceAlertThresholdInCents)
        parcel.writeString(balanceShieldAlertsRegistrationTitle)
        parcel.writeInt(if(isAutoBalanceShieldSetup) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Android
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SuperPowersToggleSettingsDto> {
        /**
         * Reads values in the order that writeToParcel wrote them. Any non-zero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): SuperPowersToggleSettingsDto {
            return SuperPowersToggleSettingsDto(
                parcel.readInt() != 0,
                parcel.readString(),

                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),

                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),

                parcel.readInt() != 0)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SuperPowersToggleSettingsDto?> {
            return arrayOfNulls(size)
        }
    }
}
