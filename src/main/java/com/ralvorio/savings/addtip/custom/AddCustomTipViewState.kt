/*
 * Models the custom tip sheet's states as a parcelable sealed hierarchy. Each subtype passes its
 * digit limit up to maxTipDollarDigits, so the renderer reads the cap without checking the type.
 */
package com.ralvorio.savings.addtip.custom

import android.os.Parcelable
import com.ralvorio.core.models.Cents

sealed class AddCustomTipViewState(val maxTipDollarDigits: Int) : Parcelable {
    @kotlinx.parcelize.Parcelize
    data class Default(private val maxTipDigits: Int) : AddCustomTipViewState(maxTipDigits)

    @kotlinx.parcelize.Parcelize
    data class Invalid(private val maxTipDigits: Int) : AddCustomTipViewState(maxTipDigits)

    @kotlinx.parcelize.Parcelize
    data class Valid(val value: Cents, private val maxTipDigits: Int) : AddCustomTipViewState(maxTipDigits)

    @kotlinx.parcelize.Parcelize
    data class Error(val min: Cents, val max: Cents, private val maxTipDigits: Int) :
        AddCustomTipViewState(maxTipDigits)

}
