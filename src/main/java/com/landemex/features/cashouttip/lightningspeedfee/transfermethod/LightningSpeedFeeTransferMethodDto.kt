/*
 * Carries the cashout, tip and chain values into the transfer-method screen by writing them to an
 * Android Parcel and rebuilding them from one. writeToParcel and the nested Creator must handle
 * the fields in the same order and with the same encodings, because a Parcel holds no field names.
 * The nullable chain data is preceded by an int presence flag.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.os.Parcel
import android.os.Parcelable
import com.landemex.features.cashouttip.data.pif.PifChainData

data class LightningSpeedFeeTransferMethodDto(
    val cashoutAmountInCents: Int = 0,
    val isPendingCashout: Boolean = false,
    val tipAmountInCents: Int = 0,
    val defaultTipCents: Int = 0,
    val continueChain: Boolean = false,
    val numChainsToCreate: Int = 0,
    val personCount: Int = -1,
    val animateTipWheelFromMax: Boolean = false,
    val tipConfirmationThresholdPercentage: Double = 0.0,
    val pifChainData: PifChainData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(cashoutAmountInCents)
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            writeInt(if (isPendingCashout) 1 else 0)
            writeInt(tipAmountInCents)
            writeInt(defaultTipCents)
            writeInt(if (continueChain) 1 else 0)
            writeInt(numChainsToCreate)
            writeInt(personCount)
            writeInt(if (animateTipWheelFromMax) 1 else 0)
            writeDouble(tipConfirmationThresholdPercentage)

            // The 0/1 marker tells createFromParcel whether chain data follows, so a missing
            // object is not confused with the bytes that come next.
            if (pifChainData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pifChainData.writeToParcel(dest, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<LightningSpeedFeeTransferMethodDto> {

        override fun createFromParcel(source: Parcel): LightningSpeedFeeTransferMethodDto {
            source.run {
                // Arguments are read by position in the exact order writeToParcel wrote them;
                // reordering either side shifts every later value.
                return LightningSpeedFeeTransferMethodDto(
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readDouble(),
                    if (readInt() == 0) null else PifChainData.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<LightningSpeedFeeTransferMethodDto?> = arrayOfNulls(size)
    }
}
