/*
 * Parcelable add-earnings button label, with separate visible and enabled flags.
 */
package com.ralvorio.cashout.movemoney.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddEarningsState(
  val addEarningsText: String,
  val addEarningsVisible: Boolean,
  val addEarningsEnabled: Boolean
) : Parcelable
