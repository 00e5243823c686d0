/*
 * Models a discount as one of three parcelable variants, so a `when` over it covers every case and
 * each value can be written to a Parcel.
 */
package com.ralvorio.cashbackrewards.ui.common

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

sealed class DiscountedInfo : Parcelable {
    @Parcelize
    data class PercentOffRestaurant(
        val percent: Float,
        val maxCashback: Cents,
    ) : DiscountedInfo()

    /**
     * Unlike the restaurant variant, grocery offers carry a minimum spend, which may be null.
     */
    @Parcelize
    data class PercentOffGrocery(
        val percent: Float,
        val maxCashback: Cents,
        val minSpendThreshold: Cents?,
    ) : DiscountedInfo()

    /**
     * The fuel price may be null, but the per-gallon offer and the grade are always present.
     */
    @Parcelize
    data class ReducedFuelPrice(
        val fuelPrice: Cents?,
        val offerPerGallon: Cents,
        val fuelGrade: String,
    ) : DiscountedInfo()
}
