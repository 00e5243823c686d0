/*
 * Parcelable sealed set of savings fragment keys; Explainer is its single parcelized object key.
 */
package com.ralvorio.savingsv2.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SavingsV2FragmentKey : Parcelable {
    @Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
    @Parcelize
    object Explainer : SavingsV2FragmentKey()
}
