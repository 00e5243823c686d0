/*
 * Holds a list of Cents amounts that is built from the network model by fromNetworkModel and sent
 * across Android Parcels. writeToParcel writes the list length and then each amount, and
 * Creator.createFromParcel reads them back in the same order, so the two must change together.
 */
package com.ralvorio.data.card.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingDisplayValues

data class PaycheckRoutingDisplayValuesResponse(
    val values: List<Cents>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The length prefix tells createFromParcel how many Serializable reads to make.
            dest.writeInt(values.size)
            values.forEach { amount ->
                dest.writeSerializable(amount)
            }
        }

    companion object {
        @JvmField
        val CREATOR = Creator()
        fun fromNetworkModel(source: RalvorioAccountPaycheckRoutingDisplayValues): PaycheckRoutingDisplayValuesResponse {
            val paycheckRoutingDisplayCents = source.paycheckRoutingDisplayValuesCents
            // A null list from the network becomes a single zero amount, while an empty source
            // list still gives an empty list.
            return if (paycheckRoutingDisplayCents != null) {
                val values = paycheckRoutingDisplayCents.map { Cents(it.toInt()) }
                PaycheckRoutingDisplayValuesResponse(values)
            } else {
                // Fallback: return a default non-empty value
                PaycheckRoutingDisplayValuesResponse(listOf(Cents(0)))
            }
        }
    }

    class Creator : Parcelable.Creator<PaycheckRoutingDisplayValuesResponse> {
        override fun createFromParcel(parcel: Parcel): PaycheckRoutingDisplayValuesResponse {
            val size = parcel.readInt()
            // The range 1..size is empty when size is 0, which gives an empty list.
            val values = (1..size).map { parcel.readSerializable() }
            @Suppress("UNCHECKED_CAST")
            return PaycheckRoutingDisplayValuesResponse(values as List<Cents>)
        }

        override fun newArray(size: Int): Array<PaycheckRoutingDisplayValuesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
