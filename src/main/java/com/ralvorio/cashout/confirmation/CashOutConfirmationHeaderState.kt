/*
 * Holds the confirmation header's styled texts, the currency chain icons and a separate icon
 * count, plus the due date and payback total strings; every field defaults to empty, and the class
 * is parcelable.
 */
package com.ralvorio.cashout.confirmation

import android.os.Parcelable
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOutConfirmationHeaderState(
  val header: IStyleableText = IStyleableText.EMPTY,
  val subHeader: IStyleableText = IStyleableText.EMPTY,
  val iconCount: Int = 0,
  val iconDataSet: List<PifCurrencyChainIcon> = listOf(),
  val dueDate: String = "",
  val paybackTotal: String = ""
): Parcelable
