/*
 * Holds the four nullable max values copied from the network controller data, as a Parcelable so
 * the model can be written to and restored from a Parcel.
 */
package com.ralvorio.maxes.data

import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.MaxDetailsControllerData
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcel code covers the primary-constructor properties, so a later change to any
 * var is also written out.
 */
@Parcelize
class MaxDetailsDataModel(
    var payPeriodMaxInCents: Number? = null,
    var temporaryPayPeriodMaxIncreaseInCents: Number? = null,
    var highestPayPeriodMaxInCents: Number? = null,
    var payPeriodMaxRefreshDate: Number? = null,
) : Parcelable {

    companion object {
        /**
         * The arguments are positional and all four have type Number?, so swapping their order
         * would still compile but silently mix up the values.
         */
        fun fromControllerData(data: MaxDetailsControllerData): MaxDetailsDataModel {
            return MaxDetailsDataModel(
                data.payPeriodMaxInCents,
                data.temporaryPayPeriodMaxIncreaseInCents,
                data.highestPayPeriodMaxInCents,
                data.payPeriodMaxRefreshDate
            )
        }
    }
}
