/*
 * Holds one immutable screen state (text, person count, tip text, button flags, icon list,
 * optional compliance data, chosen fee option and some flags) and lets Android write it to a
 * Parcel and rebuild it from one. writeToParcel and createFromParcel are a matched pair. Fields
 * are stored by position with no names, so both must handle the same fields in the same order.
 * Nullable values are written as a 0/1 presence marker before the value.
 */
package com.ralvorio.cashout.pifcurrency

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon

data class PifCurrencyState(
    val title: String,
    val body: String,
    val personCount: Int,
    val recyclerAlpha: Float,
    val personTextId: Int,
    val subthresholdPersonText: String?,
    val tipAmount: String,
    val isAddButtonEnabled: Boolean,
    val isSubtractButtonEnabled: Boolean,
    val tipButtonText: String,
    val customizeTipButtonText: String,
    val pifCurrencyIconList: List<PifCurrencyChainIcon>,
    val pifMessagesVisibility: Int = View.GONE,
    val shouldShowPifComplianceVariant: Boolean = false,
    val pifComplianceVariantData: PifComplianceVariantData? = null,
    val isDefaultTip: Boolean = true,
    val chosenOption: LsFeeOption = LsFeeOption.None,
    val isE28Enabled: Boolean? = null,
    val showFinalizingCashOutModalE28: Boolean = false,
): Parcelable {
    /**
     * The companion is named CREATOR because that is where Android looks for the Parcelable
     * factory.
     */
    companion object CREATOR : Parcelable.Creator<PifCurrencyState> {
        override fun createFromParcel(parcel: Parcel): PifCurrencyState {
            // Arguments are read in the order writeToParcel wrote them; one misplaced or missing
            // read shifts every later value. The !! reads match properties that cannot be null, so
            // the writer never stores null there.
            return PifCurrencyState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<PifCurrencyChainIcon>().also {
                    // The leading count says how many icons follow. Each icon is loaded with this
                    // class's class loader.
                    repeat(parcel.readInt()) { _ -> it.add(parcel.readParcelable<PifCurrencyChainIcon>(PifCurrencyState::class.java.classLoader)!!) }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PifComplianceVariantData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                LsFeeOption.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PifCurrencyState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.body)
        parcel.writeInt(this.personCount)
        parcel.writeFloat(this.recyclerAlpha)
        parcel.writeInt(this.personTextId)
        parcel.writeString(this.subthresholdPersonText)
        parcel.writeString(this.tipAmount)
        parcel.writeInt(if (this.isAddButtonEnabled) 1 else 0)
        parcel.writeInt(if (this.isSubtractButtonEnabled) 1 else 0)
        parcel.writeString(this.tipButtonText)
        parcel.writeString(this.customizeTipButtonText)
        // The size goes first so the reader knows how many icons to read.
        parcel.writeInt(this.pifCurrencyIconList.size)
        for (icon in this.pifCurrencyIconList) {
            parcel.writeParcelable(icon, flags)
        }
        parcel.writeInt(this.pifMessagesVisibility)
        parcel.writeInt(if (this.shouldShowPifComplianceVariant) 1 else 0)
        if (this.pifComplianceVariantData != null) {
            parcel.writeInt(1)
            // Written inline with no class name, matching the direct CREATOR call on the read
            // side.
            this.pifComplianceVariantData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (this.isDefaultTip) 1 else 0)
        parcel.writeString(this.chosenOption.name)
        // Encoded as two ints when present and one when absent: true gives 1,1; false gives 1,0;
        // null gives 0.
        this.isE28Enabled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (this.showFinalizingCashOutModalE28) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
}
