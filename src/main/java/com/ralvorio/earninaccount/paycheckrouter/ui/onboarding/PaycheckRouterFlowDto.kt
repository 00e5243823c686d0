/*
 * Holds the bank, account, amounts, selection and text for a paycheck-routing onboarding flow, and
 * makes them Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order and with the same types.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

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
    val selectionIndex: Long = -1L,
    val bannerText: String? = null,
    val inputBottomSheetTitle: String = "",
    val inputBottomSheetInfo: CharSequence = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(bankName)
            writeString(accountLastFour)
            // The enum is stored by name and restored with valueOf, which throws if the name
            // matches no ScreenContext constant.
            writeString(screenContext.name)
            writeSerializable(routeAmount)
            writeSerializable(minDeposit)
            writeSerializable(maxRouteAmount)
            writeLong(selectionIndex)
            // bannerText may be null; it is read back without !!, unlike the other strings.
            writeString(bannerText)
            writeString(inputBottomSheetTitle)
            // TextUtils writes the CharSequence so its styling spans can survive the round trip;
            // CHAR_SEQUENCE_CREATOR reads it back.
            TextUtils.writeToParcel(
                inputBottomSheetInfo,
                out,
                flags
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterFlowDto> = Creator()
    }

    class Creator : Parcelable.Creator<PaycheckRouterFlowDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are read in exactly the order writeToParcel wrote them.
            PaycheckRouterFlowDto(
                readString()!!,
                readString()!!,
                ScreenContext.valueOf(readString()!!),
                readSerializable() as Cents,
                readSerializable() as Cents,
                readSerializable() as Cents,
                readLong(),
                readString(),
                readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaycheckRouterFlowDto>(size)
    }
}
