/*
 * Parcelable holder for the paycheck router flow's bank details, screen context, amounts,
 * selection index and sheet text. `writeToParcel` and `CREATOR` must handle the fields in the same
 * order, since a parcel is read back by position.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.ScreenContext

data class PaycheckRouterFlowDto(
    val bankName: String,
    val accountLastFour: String,
    val screenContext: ScreenContext,
    val routeAmount: Cents = Cents(0),
    val minDeposit: Cents = Cents(0),
    val maxRouteAmount: Cents = Cents(0),
    val selectionIndex: Long = -1,
    val bannerText: String? = null,
    val inputBottomSheetTitle: String = "",
    val inputBottomSheetInfo: CharSequence = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(accountLastFour)
        // The enum travels as its name and is restored with `valueOf`, which throws if no constant
        // has that name.
        dest.writeString(screenContext.name)
        // `Cents` goes through Java serialization here and is read back by casting the result of
        // `readSerializable`.
        dest.writeSerializable(routeAmount)
        dest.writeSerializable(minDeposit)
        dest.writeSerializable(maxRouteAmount)
        dest.writeLong(selectionIndex)
        // `bannerText` is the only nullable field, so its read is the one without `!!`.
        dest.writeString(bannerText)
        dest.writeString(inputBottomSheetTitle)
        // `TextUtils` writes the `CharSequence` with its spans, which `writeString` would drop.
        TextUtils.writeToParcel(inputBottomSheetInfo, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterFlowDto> = object : Parcelable.Creator<PaycheckRouterFlowDto> {
            override fun createFromParcel(source: Parcel): PaycheckRouterFlowDto {
                // Arguments are positional and follow the write order exactly; a null for any
                // non-null string field makes `!!` throw.
                return PaycheckRouterFlowDto(
                    source.readString()!!,
                    source.readString()!!,
                    ScreenContext.valueOf(source.readString()!!),
                    source.readSerializable() as Cents,
                    source.readSerializable() as Cents,
                    source.readSerializable() as Cents,
                    source.readLong(),
                    source.readString(),
                    source.readString()!!,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<PaycheckRouterFlowDto?> = arrayOfNulls(size)
        }
    }
}
