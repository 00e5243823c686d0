/*
 * Carries the cash-out amount, tip-wheel flags, an optional persona and optional PIF chain data
 * across Android Parcel boundaries by hand. writeToParcel writes the fields in a fixed order, with
 * an int marker of 1 or 0 before each nullable field. The Creator reads them back in exactly that
 * order, so adding or reordering a field means changing both sides together.
 */
package com.landemex.features.cashouttip.pifcurrency

import android.os.Parcel
import android.os.Parcelable
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.welmetor.swagger_v2.model.CoreGlobals
import com.ralvorio.core.models.Cents

data class PifCurrencyDto(
        val cashOutAmount: Cents,
        val isCashOutPending: Boolean = false,
        val tipConfirmationThresholdPercentage: Double = 0.0,
        val shouldAnimateTipWheelFromMax: Boolean = false,
        val persona: CoreGlobals.Persona?,
        val pifChainData: PifChainData?,
        val cmInLightningSpeed: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cashOutAmount, flags)
        // Booleans are written as ints, 1 for true and 0 for false, and read back as "not zero".
        parcel.writeInt(if (isCashOutPending) 1 else 0)
        parcel.writeDouble(tipConfirmationThresholdPercentage)
        parcel.writeInt(if (shouldAnimateTipWheelFromMax) 1 else 0)
        if (persona != null) {
            parcel.writeInt(1)
            // The persona is stored by its enum name and restored with valueOf, which throws if
            // the name is no longer a constant.
            parcel.writeString(persona.name)
        } else {
            parcel.writeInt(0)
        }
        if (pifChainData != null) {
            parcel.writeInt(1)
            // This is written inline rather than through writeParcelable, so the reader must call
            // PifChainData.CREATOR directly instead of readParcelable.
            pifChainData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (cmInLightningSpeed) 1 else 0)
    }

    class Creator : Parcelable.Creator<PifCurrencyDto> {
        override fun createFromParcel(parcel: Parcel): PifCurrencyDto {
            // The amount is required, and the !! throws if a null is read.
            val amount = parcel.readParcelable<Cents>(PifCurrencyDto::class.java.classLoader)!!
            val isCashOutPending = parcel.readInt() != 0
            // This reads the value written from tipConfirmationThresholdPercentage.
            val minimumPercentage = parcel.readDouble()
            val shouldAnimateTipWheelFromMax = parcel.readInt() != 0
            val persona: CoreGlobals.Persona? = if (parcel.readInt() != 0) {
                CoreGlobals.Persona.valueOf(parcel.readString()!!)
            } else {
                null
            }
            val pifChainData: PifChainData? = if (parcel.readInt() != 0) {
                PifChainData.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val cmInLightningSpeed = parcel.readInt() != 0
            return PifCurrencyDto(amount,
                                  isCashOutPending,
                                  minimumPercentage,
                                  shouldAnimateTipWheelFromMax,
                                  persona,
                                  pifChainData,
                cmInLightningSpeed)
        }

        override fun newArray(size: Int) = arrayOfNulls<PifCurrencyDto?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PifCurrencyDto> = Creator()
    }
}
