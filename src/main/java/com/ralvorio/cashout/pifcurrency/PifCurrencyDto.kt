/*
 * Holds a cash-out amount, a tipper persona, account and enrollment flags, and optional tip, date
 * and fee values, and flattens them to an Android Parcel. writeToParcel and createFromParcel walk
 * the fields in one fixed order, so adding, removing or reordering a field means changing both
 * together. Nullable scalars are written as a 0/1 presence int, followed by the value only when it
 * is present. Cents values go through Java serialization, which carries null by itself.
 */
package com.ralvorio.cashout.pifcurrency

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.core.models.Cents

data class PifCurrencyDto(
    val cashOutAmount: Cents,
    val persona: PersonaInfo.Tipper?,
    val cmInLightningSpeed: Boolean,
    val upcomingRestoreDate: Long? = null,
    val isEmbedded: Boolean = false,
    val selectedIntentIndex: Int? = null,
    val isEnrolledInGoPass: Boolean,
    val isBasicOrExpressAccount: Boolean,
    val tipSelected: Cents? = null,
    val isE28Enabled: Boolean? =null,
    val snwbE28showVerifyingDebitCardDialog: Boolean = false,
    val isCustomizingTip: Boolean = false,
    val isCashOutLinkEnrolled: Boolean = false,
    val serviceFeeCents: Cents? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cashOutAmount)
        // The enum is stored by name rather than ordinal, so reordering Tipper constants does not
        // change what is read back; a 1 flag precedes the name only when persona is set.
        if (persona == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(persona.name)
        }
        parcel.writeInt(if (cmInLightningSpeed) 1 else 0)
        // let returns the non-null Unit from writeLong, so the elvis branch runs only when
        // upcomingRestoreDate is null.
        upcomingRestoreDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isEmbedded) 1 else 0)
        selectedIntentIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isEnrolledInGoPass) 1 else 0)
        parcel.writeInt(if (isBasicOrExpressAccount) 1 else 0)
        parcel.writeSerializable(tipSelected)
        // Encodes three states: 0 means null, otherwise 1 is followed by 1 for true or 0 for
        // false; for example, false writes 1 then 0.
        isE28Enabled?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:parcel.writeInt(0)
        parcel.writeInt(if (snwbE28showVerifyingDebitCardDialog) 1 else 0)
        parcel.writeInt(if (isCustomizingTip) 1 else 0)
        parcel.writeInt(if (isCashOutLinkEnrolled) 1 else 0)
        parcel.writeSerializable(serviceFeeCents)
    }

    companion object CREATOR : Parcelable.Creator<PifCurrencyDto> {
        /**
         * Each read must consume exactly what the matching write produced; one read out of order
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): PifCurrencyDto {
            val cashOutAmount = parcel.readSerializable() as Cents
            // valueOf throws IllegalArgumentException if the stored name matches no Tipper
            // constant.
            val persona = if (parcel.readInt() == 0) null else PersonaInfo.Tipper.valueOf(parcel.readString()!!)
            val cmInLightningSpeed = parcel.readInt() != 0
            val upcomingRestoreDateLong = if (parcel.readInt() == 0) null else parcel.readLong()
            val isEmbedded = parcel.readInt() != 0
            // The presence flag is read first, so the second readInt runs only when a value was
            // written.
            val selectedIntentIndex = if (parcel.readInt() == 0) null else parcel.readInt()
            val isEnrolledInGoPass = parcel.readInt() != 0
            val isBasicOrExpressAccount = parcel.readInt() != 0
            val tipSelected = parcel.readSerializable() as Cents?
            val isE28Enabled = if (parcel.readInt() == 0) null else  parcel.readInt() != 0
            val snwbE28showVerifyingDebitCardDialog = parcel.readInt() != 0
            val isCustomizingTip = parcel.readInt() != 0
            val isCashOutLinkEnrolled = parcel.readInt() != 0
            // This is read last because it was written last; readSerializable returns null when
            // null was written.
            val serviceFeeCents = parcel.readSerializable() as Cents?
            return PifCurrencyDto(
                cashOutAmount,
                persona,
                cmInLightningSpeed,
                upcomingRestoreDateLong,
                isEmbedded,
                selectedIntentIndex,
                isEnrolledInGoPass,
                isBasicOrExpressAccount,
                tipSelected,
                isE28Enabled,
                snwbE28showVerifyingDebitCardDialog,
                isCustomizingTip,
                isCashOutLinkEnrolled,
                serviceFeeCents
            )
        }

        override fun newArray(size: Int): Array<PifCurrencyDto?> {
            return arrayOfNulls(size)
        }
    }
}
