package com.ralvorio.cashout.redesign.tip

import com.ralvorio.cashout.pifcurrency.PifCurrencyState
import com.ralvorio.core.utils.parseCents

/**
 * The icon falls back to ic_finance at full opacity when there is no compliance variant data. The
 * no-fees text shows only for a non-default tip with the add button disabled.
 */
fun PifCurrencyState.toTipScreenState(): TipScreenState =
  TipScreenState(
    tipCents = this.tipAmount.parseCents(),
    personCount = this.personCount,
    isSubtractButtonEnabled = this.isSubtractButtonEnabled,
    isAddButtonEnabled = this.isAddButtonEnabled,
    iconAssetId = pifComplianceVariantData?.assetId ?: R.asset.base.ic_finance,
    iconAssetAlpha = pifComplianceVariantData?.opacity ?: 1f,
    showNoFeesText = !this.isDefaultTip && !this.isAddButtonEnabled,
    chosenOption = this.chosenOption,
    shouldAnimate = isE28Enabled
  )
