/*
 * Holds the possible states of a tip-entry screen as a parcelable sealed hierarchy, so a state can
 * be saved in a Bundle. Each subclass passes its private digit limit up to the shared
 * maxTipDollarDigits.
 */
package com.landemex.savings.addtip.custom

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.android.parcel.Parcelize

/**
 * Valid carries the entered amount and Error carries the allowed bounds; Default and Invalid carry
 * only the digit limit.
 */
sealed class AddCustomTipViewState(
        val maxTipDollarDigits: Int
) : Parcelable {

    @Parcelize
    data class Default(
            private val maxTipDigits: Int
    ) : AddCustomTipViewState(maxTipDigits)

    @Parcelize
    data class Valid(
            val value: Cents,
            private val maxTipDigits: Int
    ) : AddCustomTipViewState(maxTipDigits)

    @Parcelize
    data class Error(
            val min: Cents,
            val max: Cents,
            private val maxTipDigits: Int
    ) : AddCustomTipViewState(maxTipDigits)

    @Parcelize
    data class Invalid(
            private val maxTipDigits: Int
    ) : AddCustomTipViewState(maxTipDigits)
}
