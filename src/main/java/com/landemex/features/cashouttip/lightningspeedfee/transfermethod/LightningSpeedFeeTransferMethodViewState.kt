package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

/**
 * View state for the lightning speed fee transfer method sheet
 *
 * @param titleText The header title text to display at the top of the sheet
 * @param lightningSpeedCard The card view state for the instant deposit transfer method card
 * @param regularSpeedCard The card view state for the regular speed transfer method card
 * @param explanationTitle The title of the explanation text at the bottom of the sheet
 * @param explanationContent The text below the explanation title
 * @param buttonText The text to be shown in the dismissal button
 */
data class LightningSpeedFeeTransferMethodViewState(
    val titleText: String,
    val lightningSpeedCard: LightningSpeedFeeTransferMethodCard,
    val regularSpeedCard: LightningSpeedFeeTransferMethodCard,
    val explanationTitle: String,
    val explanationContent: String,
    val buttonText: String
)
