package com.ralvorio.configvars.cashbackrewards

/**
 * The config values that features read, as CashbackRewardsConfigVarsImpl serves them.
 */
interface CashbackRewardsConfigVars {
    val cashbackRewardsListingId: String
    val promoCardTitle: String
    val promoCardSubtitle: String
    val promoCardCta: String
    val sideHustlesCardSubtitle: String
    val agreementLink: String
    val offerDetailsErrorTitle: String
    val gasBonusEnabled: Boolean
    val gasBonusStartTime: Long
    val gasBonusEndTime: Long
    val gasBonusPromoTile: String
    val gasBonusPromoSubtitle: String
    val gasBonusPromoCta: String
    val gasFocusExperimentEnabled: Boolean
    val gasFocusExperimentPromoTile: String
    val gasFocusExperimentPromoSubtitle: String
    val gasFocusExperimentPromoCta: String
    val enrolledTileExpiryDays: Int
    val isEnabled: Boolean
}
