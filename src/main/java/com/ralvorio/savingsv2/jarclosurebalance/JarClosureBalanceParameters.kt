/*
 * Carries a jar id and integer withdrawal amount, made Parcelable through Parcelize.
 */
package com.ralvorio.savingsv2.jarclosurebalance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JarClosureBalanceParameters(
    val jarId: String,
    val withdrawalAmount: Int
) : Parcelable
