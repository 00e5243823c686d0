/*
 * Parcelable text for the account health sheet: header, body and call-to-action label.
 */
package com.ralvorio.cashout.movemoney.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountHealthBottomSheetState(
  val header: String,
  val body: String,
  val ctaText: String
) : Parcelable
