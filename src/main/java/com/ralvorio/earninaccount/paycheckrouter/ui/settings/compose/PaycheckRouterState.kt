/*
 * Parcelable holder of the destination bank name, the account's last four digits and the
 * auto-transfer amount in Cents.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaycheckRouterState(
    val bankName: String,
    val accountLastFour: String,
    val autoTransferAmount: Cents,
) : Parcelable
