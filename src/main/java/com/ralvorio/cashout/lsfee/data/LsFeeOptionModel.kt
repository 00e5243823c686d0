/*
 * Bundles the state of one transfer-speed option (texts, speed preference, fee, visibility flags,
 * color, debit card status) and makes it Parcelable by hand. writeToParcel and the Parcel
 * constructor must stay in lockstep: same field order, booleans as 1/0 ints, and the nullable fee
 * preceded by a presence flag. CREATOR sends createFromParcel to that constructor.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference

data class LsFeeOptionModel(
    val title: String,
    val detail: String,
    val transferMethod: UserTransferSpeedPreference,
    val isInformationIconVisible: Boolean,
    val isOptionClickable: Boolean,
    val feeCents: FeeCents?,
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
    val isRtpEnabled: Boolean
) : Parcelable {
    /**
     * Rebuilds the model by reading fields in exactly the order writeToParcel wrote them. title,
     * detail and the transfer method name are forced non-null, and valueOf throws if the stored
     * name matches no constant. For feeCents, a leading 0 yields null without reading further;
     * otherwise FeeCents reads its own fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        UserTransferSpeedPreference.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FeeCents.CREATOR.createFromParcel(parcel),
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
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(detail)
            // Stored by name, not ordinal, so reordering the enum constants does not change what
            // is read back.
            writeString(transferMethod.name)
            writeInt(if (isInformationIconVisible) 1 else 0)
            writeInt(if (isOptionClickable) 1 else 0)
            // Presence flag: 0 means null and nothing follows, while 1 is followed by the FeeCents
            // fields. The constructor checks the same flag before calling FeeCents.CREATOR.
            if (feeCents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                feeCents.writeToParcel(parcel, flags)
            }
            writeInt(if (isFeeStrikethrough) 1 else 0)
            writeInt(imageResource)
            writeInt(if (isBannerVisible) 1 else 0)
            // Nullable and written directly. The constructor reads it back without a non-null
            // assertion, so null survives the round trip.
            writeString(firstActivationBannerContent)
            writeInt(if (isFeeVisible) 1 else 0)
            writeInt(if (isFreeVisible) 1 else 0)
            // Written with no flag because debitCardStatus is non-null. It writes its own fields
            // in place, between the surrounding ints.
            debitCardStatus.writeToParcel(parcel, flags)
            writeInt(if (isDebitCardVerificationAvailable) 1 else 0)
            writeInt(if (isLightningSpeedEnabled) 1 else 0)
            writeInt(if (canItemControlConfirmButtonAvailability) 1 else 0)
            writeInt(feeFieldColor)
            // Last field. For example, true writes 1, and the constructor's readInt() != 0 turns
            // it back into true. Any new field must go at the same position in both methods.
            writeInt(if (isRtpEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling. Both methods delegate: one to the
     * Parcel constructor, the other to a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<LsFeeOptionModel> {
        override fun createFromParcel(parcel: Parcel): LsFeeOptionModel {
            return LsFeeOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<LsFeeOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
