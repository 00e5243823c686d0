/*
 * Two parcelable singleton transfer kinds. getString and getStringV2 both return each object's
 * name, and the when over the sealed class handles both cases with no else branch.
 */
package com.ralvorio.core.design.widgets.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransferType : Parcelable {

    fun getString(): String {
        return when (this) {
            EarlyPay -> "EarlyPay"
            Standard -> "Standard"
        }
    }

    fun getStringV2(): String {
        return when (this) {
            EarlyPay -> "EarlyPay"
            Standard -> "Standard"
        }
    }

    @Parcelize
    object Standard : TransferType()

    @Parcelize
    object EarlyPay : TransferType()
}
