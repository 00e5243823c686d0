package com.ralvorio.cashout.redesign.tip

import com.ralvorio.cashout.R
import com.ralvorio.cashout.pifcurrency.PifCurrencyState
import com.ralvorio.core.utils.parseCents

/**
 * Maps the currency tip state onto the full-screen tip screen, using the ic_finance drawable and
 * full opacity when no compliance variant data exists. The max-tip message shows only when
 * isDefaultTip and isAddButtonEnabled are both false.
 */
fun PifCurrencyState.toTipScreenState(): TipScreenState =
  TipScreenState(
    // The view model writes the tip signed (formatCents(isPositive = true): "+$3").
    tipAmount = this.tipAmount.removePrefix("+").parseCents(),
    personCount = this.personCount,
    isSubtractButtonEnabled = this.isSubtractButtonEnabled,
    isAddButtonEnabled = this.isAddButtonEnabled,
    asset = pifComplianceVariantData?.assetId ?: R.drawable.ic_finance,
    alpha = pifComplianceVariantData?.opacity ?: 1f,
    showMaxTipMessage = !this.isDefaultTip && !this.isAddButtonEnabled,
    selectedOption = this.chosenOption,
    isE28Enabled = isE28Enabled
  )
