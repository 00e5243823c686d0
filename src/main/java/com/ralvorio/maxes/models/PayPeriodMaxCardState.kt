/*
 * Holds the display values for a pay-period max card and lets Android pass them between components
 * as a Parcel. The private Parcel constructor rebuilds an instance by reading values in the same
 * order that writeToParcel writes them. CREATOR is how Android reaches that constructor. Each list
 * is stored as a count followed by that many elements, so the reader and the writer must always
 * change together.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

data class PayPeriodMaxCardState(
    val maxFactorIconIds: List<Int> = emptyList(),
    val maxFactorTitles: List<IStyleableText> = emptyList(),
    val maxFactorDataModels: List<PayPeriodMaxFactorDataModel> = emptyList(),
    val maxSubFactorsDtos: List<MaxSubFactorsDto> = emptyList(),
    val maxContent: IStyleableText = IStyleableText.EMPTY,
    val maxAmount: IStyleableText = IStyleableText.EMPTY,
    val maxPossibleAmount: IStyleableText = IStyleableText.EMPTY,
    val progressBarColor: Int = 0,
    val progressBarCurrent: Int = 0,
    val progressBarTotal: Int = 0,
    val tempPayMaxIncreaseVis: Int = View.GONE,
    val tempPayMaxIncrease: IStyleableText = IStyleableText.EMPTY,
) : Parcelable {

    /**
     * Named arguments are evaluated in the order written here, which matches the write order. A
     * saved list of 3 icon ids is read back as 4 ints: the count, then 3 values.
     */
    private constructor(parcel: Parcel) : this(
        maxFactorIconIds = mutableListOf<Int>().apply {
            repeat(parcel.readInt()) { add(parcel.readInt()) }
        },
        maxFactorTitles = mutableListOf<IStyleableText>().apply {
            // The !! throws if a stored title comes back null, so every title must be non-null
            // when written.
            repeat(parcel.readInt()) { add(parcel.readParcelable(PayPeriodMaxCardState::class.java.classLoader)!!) }
        },
        maxFactorDataModels = mutableListOf<PayPeriodMaxFactorDataModel>().apply {
            // Nested models are read straight through their own CREATOR, with no class name in
            // front, which matches the direct writeToParcel calls below.
            repeat(parcel.readInt()) { add(PayPeriodMaxFactorDataModel.CREATOR.createFromParcel(parcel)) }
        },
        maxSubFactorsDtos = mutableListOf<MaxSubFactorsDto>().apply {
            repeat(parcel.readInt()) { add(MaxSubFactorsDto.CREATOR.createFromParcel(parcel)) }
        },
        maxContent = parcel.readParcelable(PayPeriodMaxCardState::class.java.classLoader)!!,
        maxAmount = parcel.readParcelable(PayPeriodMaxCardState::class.java.classLoader)!!,
        maxPossibleAmount = parcel.readParcelable(PayPeriodMaxCardState::class.java.classLoader)!!,
        progressBarColor = parcel.readInt(),
        progressBarCurrent = parcel.readInt(),
        progressBarTotal = parcel.readInt(),
        tempPayMaxIncreaseVis = parcel.readInt(),
        tempPayMaxIncrease = parcel.readParcelable(PayPeriodMaxCardState::class.java.classLoader)!!
    )

    /**
     * The order of these writes is the wire format. A write added or moved without the matching
     * read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(maxFactorIconIds.size)
            maxFactorIconIds.forEach { writeInt(it) }
            writeInt(maxFactorTitles.size)
            // writeParcelable records each title's concrete class, so readParcelable can recreate
            // it through the class loader.
            maxFactorTitles.forEach { writeParcelable(it, flags) }
            writeInt(maxFactorDataModels.size)
            maxFactorDataModels.forEach { it.writeToParcel(this, flags) }
            writeInt(maxSubFactorsDtos.size)
            maxSubFactorsDtos.forEach { it.writeToParcel(this, flags) }
            writeParcelable(maxContent, flags)
            writeParcelable(maxAmount, flags)
            writeParcelable(maxPossibleAmount, flags)
            writeInt(progressBarColor)
            writeInt(progressBarCurrent)
            writeInt(progressBarTotal)
            writeInt(tempPayMaxIncreaseVis)
            writeParcelable(tempPayMaxIncrease, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that Android looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<PayPeriodMaxCardState> {
        override fun createFromParcel(parcel: Parcel): PayPeriodMaxCardState = PayPeriodMaxCardState(parcel)

        /**
         * The array starts filled with nulls, and the caller fills in the slots.
         */
        override fun newArray(size: Int): Array<PayPeriodMaxCardState?> = arrayOfNulls(size)
    }

}
