/*
 * One price table row: a start/end range, its fee in cents and discount text, parcelable.
 */
package com.ralvorio.datacashout.lspass.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoPassTierMapping(
    val start: Int,
    val end: Int,
    val subscriptionFeeCents: Int,
    val discountText: String
) : Parcelable
