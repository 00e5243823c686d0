/*
 * Carries the data for one max subfactor: an icon resource id, optional name and title resource
 * ids, parallel lists of nullable subfactor types, nullable actions and styled texts, and an
 * optional factor type. It is Parcelable: writeToParcel flattens these fields in declaration
 * order, and Creator.createFromParcel rebuilds them by reading in that same order, so the two must
 * change together. Nullable values are preceded by an int flag, 0 for null and 1 for present, and
 * enums travel by their name. The companion also builds a display string of affiliate bank names
 * from AffiliateStringsDataModel.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateStringsDataModel
import com.ralvorio.network.nativeapi.model.MaxSubfactor
import com.ralvorio.network.nativeapi.model.PayPeriodMaxFactor
import com.ralvorio.ui.util.style.StyleableText

/**
 * The private fields are only read inside this class, by equals, hashCode, toString and
 * writeToParcel.
 */
class MaxSubFactorsDto(val maxSubFactorIconResId: Int,
                       private val maxSubFactorNameString: Int?,
                       private val maxSubFactorTitleString: Int?,
                       val maxSubFactorTypeArray: List<MaxSubfactor.SubfactorType?>,
                       private val maxSubFactorActionArray: List<MaxSubfactor.SubfactorAction?>,
                       private val maxSubFactorContentArray: List<StyleableText>,
                       val maxSubFactorType: PayPeriodMaxFactor.FactorType?) : Parcelable {

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<MaxSubFactorsDto> = Creator()

        /**
         * Returns null when there are no affiliates. Otherwise it joins their names in list order,
         * putting " and " before the last name.
         */
        fun getAffiliateBankNamesDisplay(): String? {
            val affiliateList = AffiliateStringsDataModel.affiliateList
            return when {
                affiliateList.isEmpty() -> null
                affiliateList.size == 1 -> affiliateList.first().name
                else -> {
                    // All names but the last are joined with ", ", the last one is appended with " and "
                    val concatenatedAffiliateBankNames = affiliateList.dropLast(1).joinToString {
                          it.name
                    } + " and " + affiliateList.last().name
                    concatenatedAffiliateBankNames
                }
            }
        }
    }

    class Creator : Parcelable.Creator<MaxSubFactorsDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MaxSubFactorsDto {
            // Kotlin evaluates these arguments left to right, so the reads happen in
            // constructor-parameter order, matching writeToParcel. Each list is read as a count
            // followed by that many elements. An enum name that does not match a constant makes
            // valueOf throw IllegalArgumentException. The styled-text list is built as nullable
            // and cast unchecked to the declared type.
            return MaxSubFactorsDto(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                mutableListOf<MaxSubfactor.SubfactorType?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else MaxSubfactor.SubfactorType.valueOf(parcel.readString()!!)) } },
                mutableListOf<MaxSubfactor.SubfactorAction?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else MaxSubfactor.SubfactorAction.valueOf(parcel.readString()!!)) } },
                mutableListOf<StyleableText?>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(MaxSubFactorsDto::class.java.classLoader)) } } as List<StyleableText>,
                      if (parcel.readInt() == 0) null else PayPeriodMaxFactor.FactorType.valueOf(parcel.readString()!!))
        }

        /**
         * Only allocates an array of nulls; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<MaxSubFactorsDto?> {
            return arrayOfNulls<MaxSubFactorsDto>(size)
        }
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSubFactorsDto) return false
        // All seven fields are compared, and the lists are compared element by element in order.
        return maxSubFactorIconResId == other.maxSubFactorIconResId &&
                maxSubFactorNameString == other.maxSubFactorNameString &&
                maxSubFactorTitleString == other.maxSubFactorTitleString &&
                maxSubFactorTypeArray == other.maxSubFactorTypeArray &&
                maxSubFactorActionArray == other.maxSubFactorActionArray &&
                maxSubFactorContentArray == other.maxSubFactorContentArray &&
                maxSubFactorType == other.maxSubFactorType
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold over the same fields as equals, with a null value
        // contributing 0, so equal objects get equal hashes.
        var result = maxSubFactorIconResId.hashCode()
        result = result * 31 + (maxSubFactorNameString?.hashCode() ?: 0)
        result = result * 31 + (maxSubFactorTitleString?.hashCode() ?: 0)
        result = result * 31 + maxSubFactorTypeArray.hashCode()
        result = result * 31 + maxSubFactorActionArray.hashCode()
        result = result * 31 + maxSubFactorContentArray.hashCode()
        result = result * 31 + (maxSubFactorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MaxSubFactorsDto(maxSubFactorIconResId=" + maxSubFactorIconResId + ", maxSubFactorNameString=" + maxSubFactorNameString + ", maxSubFactorTitleString=" + maxSubFactorTitleString + ", maxSubFactorTypeArray=" + maxSubFactorTypeArray + ", maxSubFactorActionArray=" + maxSubFactorActionArray + ", maxSubFactorContentArray=" + maxSubFactorContentArray + ", maxSubFactorType=" + maxSubFactorType + ')'
    }

    /**
     * Each nullable field gets a presence flag before its value, so a reader can tell null apart
     * from a stored int such as 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxSubFactorIconResId)
        if (maxSubFactorNameString == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSubFactorNameString)
        }
        if (maxSubFactorTitleString == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSubFactorTitleString)
        }
        // Each list is written as its size followed by its elements. An element that is null is
        // written as a single 0 flag with no name after it.
        parcel.writeInt(maxSubFactorTypeArray.size)
        for (type in maxSubFactorTypeArray) {
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
        }
        parcel.writeInt(maxSubFactorActionArray.size)
        for (action in maxSubFactorActionArray) {
            if (action == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(action.name)
            }
        }
        parcel.writeInt(maxSubFactorContentArray.size)
        for (text in maxSubFactorContentArray) {
            // Each styled text is written through its own Parcelable implementation, with the
            // flags passed through unchanged.
            parcel.writeParcelable(text, flags)
        }
        // The optional factor type is written last, using the same 0/1 flag followed by its enum
        // name.
        if (maxSubFactorType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maxSubFactorType.name)
        }
    }
}
