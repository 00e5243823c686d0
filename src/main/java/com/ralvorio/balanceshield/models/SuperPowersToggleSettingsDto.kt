/*
 * Holds the values for a shield on/off toggle and its balance-alert prompt, so they can be passed
 * between Android components as a Parcelable. Callers normally build it from a
 * ShieldSettingsDataModel. That constructor forwards to the flag-based constructor, which fills
 * the prompt text and alert amount limits from BalanceShieldStringsDataModel and then calls the
 * primary constructor. writeToParcel and CREATOR must read and write the fields in the same order,
 * or the fields shift into the wrong places.
 */
package com.ralvorio.balanceshield.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshieldV3.data.ShieldSettingsDataModel
import com.ralvorio.ui.util.AHMath

data class SuperPowersToggleSettingsDto (
        val switchValue: Boolean = false,
        val descValue: String? = null,
        val shieldTipAmountInCents: Int = 0,
        val alertTitleString: String? = null,
        val alertContentString: String? = null,
        val alertIconResId: Int = 0,
        val alertPositiveButtonString: String? = null,
        val alertNegativeButtonString: String? = null,
        val alertsMinimumAmount: Int = 0,
        val alertsMaximumAmount: Int = 0,
        val alertsIncrementAmount: Int = 0,
        val alertsDefaultAmount: Int = 0,
        val alertsEnabled: Boolean = false,
        val bankBalanceAlertThresholdInCents: Int = 0,
        val balanceShieldAlertsRegistrationTitle: String? = null,
        val isAutoBalanceShieldSetup: Boolean = false
) : Parcelable {

    /**
     * switchValue defaults to the model's shieldEnabled but can be overridden. Note that
     * alertsEnabled goes first here, matching the next constructor's parameter order rather than
     * the primary one's.
     */
    constructor(dataModel: ShieldSettingsDataModel, switchValue: Boolean = dataModel.shieldEnabled, isAutoBalanceShieldSetup: Boolean = false) :
            this(dataModel.alertsEnabled, switchValue, dataModel.shieldTipInCents, dataModel.bankBalanceAlertThresholdInCents, isAutoBalanceShieldSetup)

    /**
     * descValue is "$" followed by AHMath's rendering of tipInCents. A null threshold falls back
     * to alertsDefaultAmount * 100; for example, a default of 25 gives 2500 cents. The icon is
     * always the round launcher icon.
     */
    constructor(alertsEnabled: Boolean, shieldEnabled: Boolean, tipInCents: Int, bankBalanceAlertThresholdInCents: Int?, isAutoBalanceShieldSetup: Boolean = false) : this(
            shieldEnabled,
            "\$${AHMath.getAmountGivenCents(tipInCents)}",
            tipInCents,
            BalanceShieldStringsDataModel.shieldSettingsOffPromptTitle,
            BalanceShieldStringsDataModel.shieldSettingsOffPromptMessage,
            R.drawable.ic_launcher_round,
            BalanceShieldStringsDataModel.shieldSettingsAcceptButtonText,
            BalanceShieldStringsDataModel.shieldSettingsRejectButtonText,
            BalanceShieldStringsDataModel.alertsMinimumAmount,
            BalanceShieldStringsDataModel.alertsMaximumAmount,
            BalanceShieldStringsDataModel.alertsIncrementAmount,
            BalanceShieldStringsDataModel.alertsDefaultAmount,
            alertsEnabled,
            bankBalanceAlertThresholdInCents ?: BalanceShieldStringsDataModel.alertsDefaultAmount * 100,
            BalanceShieldStringsDataModel.balanceShieldAlertsRegistrationTitle,
            isAutoBalanceShieldSetup
    )

    /**
     * The write order here is the contract that createFromParcel relies on. Adding, removing or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 because Parcel has no plain boolean write here, and the
        // reader treats any nonzero value as true.
        parcel.writeInt((if (switchValue) 1 else 0))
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
        parcel.writeInt((if (this.alertsEnabled) 1 else 0))
        parcel.writeInt(bankBalanceAlertThresholdInCents)
        parcel.writeString(balanceShieldAlertsRegistrationTitle)
        parcel.writeInt((if (this.isAutoBalanceShieldSetup) 1 else 0))
    }

    /**
     * Returns 0 because no file descriptors or other special objects are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperPowersToggleSettingsDto> = object : Parcelable.Creator<SuperPowersToggleSettingsDto> {
            override fun createFromParcel(parcel: Parcel): SuperPowersToggleSettingsDto {
                // Arguments are read positionally in exactly the order writeToParcel wrote them.
                // The String reads may return null, which the nullable fields accept.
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
                        parcel.readInt() != 0
                )
            }
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(i: Int): Array<SuperPowersToggleSettingsDto?> {
                return arrayOfNulls(i)
            }
        }
    }

}
