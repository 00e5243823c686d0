/*
 * Holds the display state of one transfer speed option, such as its fee, banner, debit card status
 * and flags, and lets it travel inside a Parcel. writeToParcel and CREATOR.createFromParcel form a
 * pair that must write and read the same values in the same order. Booleans go in as 1 or 0 ints.
 * Nullable extras and feeCents get a leading presence int. The enum goes in by its name.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.ActivationRequest

data class TransferSpeedOptionModel(
        val title: String,
        val detail: String,
        val extras: Int? = null,
        val transferMethod: ActivationRequest.UserTransferSpeedPreference,
        val isInformationIconVisible: Boolean,
        val isOptionClickable: Boolean,
        val feeCents: FeeCents? = null,
        val isFeeStrikethrough: Boolean,
        val imageResource: Int,
        val isBannerVisible: Boolean,
        val firstActivationBannerContent: String?,
        val isFeeVisible: Boolean,
        val isFreeVisible: Boolean,
        val debitCardStatus: DebitCardUiStatus,
        val isDebitCardVerificationAvailable: Boolean,
        val isLightningSpeedEnabled: Boolean,
        val canItemControlConfirmButtonAvailability: Boolean,
        val feeFieldColor: Int,
        val isRtpEnabled: Boolean,
        val shouldShowDiscountedFeeText: Boolean = false,
        val isSimulatedRtp: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detail)
        // Nullable values are prefixed with a presence flag
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value follows only after a flag of 1, so the reader takes a second int only when
            // the flag is non-zero: extras = 5 writes 1 then 5, while null writes a single 0.
            parcel.writeInt(extras)
        }
        // Stored by constant name and read back with valueOf, which throws if the name is not a
        // constant of the enum.
        parcel.writeString(transferMethod.name)
        parcel.writeInt(if (isInformationIconVisible) 1 else 0)
        parcel.writeInt(if (isOptionClickable) 1 else 0)
        if (feeCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // FeeCents writes itself inline here and FeeCents.CREATOR reads it at the matching
            // point, so both must use the same number of values.
            feeCents.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFeeStrikethrough) 1 else 0)
        parcel.writeInt(imageResource)
        parcel.writeInt(if (isBannerVisible) 1 else 0)
        // No presence flag is needed because writeString accepts null and readString returns it.
        parcel.writeString(firstActivationBannerContent)
        parcel.writeInt(if (isFeeVisible) 1 else 0)
        parcel.writeInt(if (isFreeVisible) 1 else 0)
        // Non-null, so it is written with no flag and always read back.
        debitCardStatus.writeToParcel(parcel, flags)
        parcel.writeInt(if (isDebitCardVerificationAvailable) 1 else 0)
        parcel.writeInt(if (isLightningSpeedEnabled) 1 else 0)
        parcel.writeInt(if (canItemControlConfirmButtonAvailability) 1 else 0)
        parcel.writeInt(feeFieldColor)
        parcel.writeInt(if (isRtpEnabled) 1 else 0)
        parcel.writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
        parcel.writeInt(if (isSimulatedRtp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferSpeedOptionModel> =
                object : Parcelable.Creator<TransferSpeedOptionModel> {
                    override fun createFromParcel(parcel: Parcel): TransferSpeedOptionModel {
                        // Arguments are positional and must follow the exact write order, so a new
                        // field has to go in at the same position on both sides. The !! on title
                        // and detail throws if those strings come back null.
                        return TransferSpeedOptionModel(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                ActivationRequest.UserTransferSpeedPreference.valueOf(parcel.readString()!!),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                if (parcel.readInt() != 0) FeeCents.CREATOR.createFromParcel(parcel) else null,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                DebitCardUiStatus.CREATOR.createFromParcel(parcel),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                        )
                    }

                    // Fills the array with nulls for the Parcelable framework to populate.
                    override fun newArray(size: Int): Array<TransferSpeedOptionModel?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
