/*
 * Parcelable alert banner state: whether it shows, and its text.
 */
package com.ralvorio.cashout.movemoney.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertState(
  val isVisible: Boolean,
  val alertText: String
) : Parcelable
